/*
 * Forwards view clicks to the card's listener, which is read again on each click so a replacement
 * takes effect; clicks are ignored while no listener is set.
 */
package app.ui.snack.render;

import android.view.View;

import app.ad.model.AdCard;

public final class ClickForwarder implements View.OnClickListener {
  public final AdCard target;

  public ClickForwarder(AdCard target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    if (target.getClickListener() != null) {
      target.getClickListener().onClick(view);
    }
  }
}
