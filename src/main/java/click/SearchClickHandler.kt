package click

import android.view.View
import android.view.inputmethod.EditorInfo
import app.ui.handler.SpecialSearchEditorListener
import com.meltezo.map.databinding.ActivitySpecialSearchBinding
import com.meltezo.map.ui.main.activity.SpecialSearchActivity

/** The search button does what the keyboard's search action does (kind 6: special search). */
class SearchClickHandler(
    private val kind: Int,
    private val binding: ActivitySpecialSearchBinding,
    private val activity: SpecialSearchActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Runs the keyboard's search path, so the button and the key always do the same.
        SpecialSearchEditorListener(binding, activity).onEditorAction(null, EditorInfo.IME_ACTION_SEARCH, null)
    }
}
