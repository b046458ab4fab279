package views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/** Follows the text of each EditText handed to it. */
public final class EditTextWatcher implements TextWatcher {
    public String text;

    /**
     * The view must be an EditText; one watcher can follow several fields and keep the latest
     * edit.
     */
    public void process(View view) {
        ((EditText) view).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Overwritten on every change to any watched field; null until the first change.
        text = s.toString();
    }
}
