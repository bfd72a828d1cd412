/*
 * Watches the memo content field: only kind 1 acts, and only in afterTextChanged, so the other two
 * callbacks are empty.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltezo.map.databinding.ActivityTravelMemoAddBinding;

/** Memo editor watcher: kind 1 (content) dims the save button while the content is blank. */
public final class MemoTextWatcher implements TextWatcher {
    private final ActivityTravelMemoAddBinding binding;
    private final int kind;

    public MemoTextWatcher(ActivityTravelMemoAddBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 1) {
            // Whitespace alone counts as blank, so "  " gives alpha 0.5; this watcher sets only
            // the alpha.
            binding.tvMemoSave.setAlpha(editable == null || editable.toString().trim().isEmpty() ? 0.5f : 1.0f);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
