/*
 * Handles the keyboard search action on the special search screen. Empty input turns on the
 * activity's autoLoad, shows the history view and reloads entries for the current travelMode.
 * Non-empty input turns autoLoad off, hides that view and searches by the text. The soft keyboard
 * is then hidden in both cases.
 */
package app.ui.handler

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.meltezo.map.databinding.ActivitySpecialSearchBinding
import com.meltezo.map.ui.main.activity.SpecialSearchActivity

class SpecialSearchEditorListener(
    private val binding: ActivitySpecialSearchBinding,
    private val activity: SpecialSearchActivity
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 调用搜索
            if (binding.etSearch.text.toString().isEmpty()) {
                // SpecialSearchHandler reads autoLoad to decide whether history results fill the
                // adapter and whether mode switches reload.
                activity.autoLoad = true
                binding.mustHistoryAny.visibility = View.VISIBLE
                activity.viewModel.reloadChildSearch(activity.travelMode)
            } else {
                activity.autoLoad = false
                binding.mustHistoryAny.visibility = View.GONE
                activity.searchPoiByText(binding.etSearch.text.toString())
            }
            //获取键盘服务
            val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏键盘
            imManager.hideSoftInputFromWindow(
                (activity.getBinding() as ActivitySpecialSearchBinding).etSearch.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        // Returns false for every action, so the event is not reported as consumed.
        return false
    }

}
