package app.module.location.city.picker.model;

/** Posted on the bus when the city picker closes. */
public class PickerClosedEvent {
}
