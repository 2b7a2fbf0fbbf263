package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

/**
 * A radio button. The radio buttons in one container are one group: selecting one unchecks the
 * others and fires GroupSelectedChanged with the selected button's text.
 */
public class RadioButton extends TextComponent {
  public RadioButton(ComponentContainer container) {
    super(container, new android.widget.RadioButton(container.$context()));
    view.setOnClickListener(v -> {
      uncheckOthers();
      GroupSelectedChanged(view.getText().toString());
    });
  }

  public void Checked(boolean checked) {
    ((android.widget.RadioButton) view).setChecked(checked);
    if (checked) {
      uncheckOthers();
    }
  }

  public void GroupSelectedChanged(String selectedText) {
    EventDispatcher.dispatchEvent(this, "GroupSelectedChanged", selectedText);
  }

  private void uncheckOthers() {
    ViewGroup group = (ViewGroup) view.getParent();
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i) != view && group.getChildAt(i) instanceof android.widget.RadioButton) {
        ((android.widget.RadioButton) group.getChildAt(i)).setChecked(false);
      }
    }
  }
}
