package androidx.databinding;

/** Generated per app by the DataBinding compiler (not part of databinding-runtime); this app declares no adapters. */
public interface DataBindingComponent {
}
