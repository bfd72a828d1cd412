/*
 * Watches search and feedback text fields, with behaviour chosen by the type number given at
 * construction. The meaning of first and second depends on that type. Types 0 and 1 act in
 * onTextChanged: they store the trimmed text in the activity's searchWord, then either start an
 * asynchronous PoiSearchV2 for the cached city code, with the activity as listener, or restore the
 * history views when the text is empty. Every other type acts in afterTextChanged, where it
 * updates a feedback character counter and enables the submit button only while the content has
 * text.
 */
package app.ui.handler;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.privacy.UserCache;

import com.amap.api.services.poisearch.PoiSearchV2;
import com.meltezo.map.databinding.ActivityFeedbackBinding;
import com.meltezo.map.databinding.ActivityLocationSearchBinding;
import com.meltezo.map.databinding.ActivitySearchBinding;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.activity.SearchActivity;
import com.meltezo.map.ui.mine.FeedbackActivity;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour: 0 for location search, 1 for general search, and any other value for
     * feedback.
     */
    public final int type;
    /**
     * Holds a LocationSearchActivity for type 0, a SearchActivity for type 1, and otherwise an
     * ActivityFeedbackBinding; each case casts it without checking.
     */
    public final Object first;
    /**
     * Holds an ActivityLocationSearchBinding for type 0, an ActivitySearchBinding for type 1, and
     * otherwise a FeedbackActivity.
     */
    public final Object second;

    public SearchTextWatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z;
        switch (this.type) {
            // The search types do their work in onTextChanged, so nothing runs here for them.
            case 0:
                break;
            case 1:
                break;
            default:
                // A null editable leaves the counter and the button unchanged. The counter shows
                // the raw untrimmed length against 200, so 37 characters display as "37/200".
                if (editable != null) {
                    ((ActivityFeedbackBinding) this.first).tvCount.setText(editable.length() + "/200");
                    FeedbackActivity feedbackActivity = (FeedbackActivity) this.second;
                    int i = FeedbackActivity.DEFAULT_VALUE;
                    // Rereads the content field through the activity binding. Any text, even
                    // whitespace only, gives full alpha and enables the button, while an empty
                    // field dims the button to 0.3 alpha and disables it.
                    if (String.valueOf(((ActivityFeedbackBinding) feedbackActivity.getBinding()).etContent.getText()).length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    ((ActivityFeedbackBinding) feedbackActivity.getBinding()).btnSubmit.setAlpha(z ? 1.0F : 0.3F);
                    ((ActivityFeedbackBinding) feedbackActivity.getBinding()).btnSubmit.setEnabled(z);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every throwable from the body is rethrown unchanged through sneakyThrow.
        try {
            // 8 is View.GONE and 0 is View.VISIBLE. i4 starts as GONE for the common-address row.
            int i4 = 8;
            String obj;
            View rvHistory;
            View rvLocation;
            PoiSearchV2.Query query;
            switch (this.type) {
                case 0: {
                    LocationSearchActivity x = (LocationSearchActivity) this.first;
                    ActivityLocationSearchBinding y = (ActivityLocationSearchBinding) this.second;
                    // Trims before storing, so "  cafe " searches for "cafe" and whitespace-only
                    // input takes the empty branch.
                    obj = StringsKt.trim(String.valueOf(charSequence)).toString();
                    x.searchWord = obj;
                    String str;
                    if (!TextUtils.isEmpty(obj)) {
                        str = x.searchWord;
                        // Creates the shared cache lazily with an empty city code, so the first
                        // search finds a cache object rather than null.
                        if (UserCache.instance == null) {
                            UserCache cache = new UserCache();
                            cache.cityCode = "";
                            UserCache.instance = cache;
                        }
                        UserCache userCache = UserCache.instance;
                        obj = userCache.cityCode;
                        // Builds a query with the keyword, an empty category and the cached city,
                        // asking for page 0 with 10 results. The activity receives the
                        // asynchronous result as the search listener.
                        query = new PoiSearchV2.Query(str, "", obj);
                        query.setPageSize(10);
                        query.setPageNum(0);
                        PoiSearchV2 poiSearchV2 = new PoiSearchV2(x, query);
                        poiSearchV2.setOnPoiSearchListener(x);
                        poiSearchV2.searchPOIAsyn();
                        // With a keyword, hides the history list and its header and shows the
                        // results list and the clear button.
                        rvHistory = y.recyclerViewHistory;
                        rvHistory.setVisibility(8);
                        rvLocation = y.llHistory;
                        rvLocation.setVisibility(8);
                        rvHistory = y.recyclerView;
                        rvHistory.setVisibility(0);
                        rvHistory = y.ivClear;
                        rvHistory.setVisibility(0);
                    } else {
                        // Empty input reverses this: the clear button and results are hidden and
                        // the history is shown.
                        rvHistory = y.ivClear;
                        rvHistory.setVisibility(8);
                        rvHistory = y.recyclerViewHistory;
                        rvHistory.setVisibility(0);
                        rvHistory = y.llHistory;
                        rvHistory.setVisibility(0);
                        rvHistory = y.recyclerView;
                        rvHistory.setVisibility(8);
                    }
                    View commonAddressView = y.llCommonAddress;
                    // Runs after both branches. The common-address row is hidden only when both
                    // ordinary and specific address lists are empty; one entry in either list
                    // shows it.
                    if (!(x.ordinaryAddresses.isEmpty() && x.specificAddresses.isEmpty())) {
                        i4 = 0;
                    }
                    commonAddressView.setVisibility(i4);
                    return;
                }
                case 1: {
                    SearchActivity x2 = (SearchActivity) this.first;
                    ActivitySearchBinding y = (ActivitySearchBinding) this.second;
                    obj = StringsKt.trim(String.valueOf(charSequence)).toString();
                    x2.searchWord = obj;
                    if (!TextUtils.isEmpty(obj)) {
                        // Only the clear button changes in this branch before it returns after
                        // starting the search.
                        View imageView = y.ivClear;
                        imageView.setVisibility(0);
                        String str = x2.searchWord;
                        StringBuilder stringBuilder = new StringBuilder("code = ");
                        if (UserCache.instance == null) {
                            UserCache cache2 = new UserCache();
                            cache2.cityCode = "";
                            UserCache.instance = cache2;
                        }
                        UserCache userCache = UserCache.instance;
                        // Logs the cached city code at debug level before the search runs.
                        Log.d("zl", stringBuilder.append(userCache.cityCode).toString());
                        // Repeats the lazy creation before reading the city code for the query.
                        if (UserCache.instance == null) {
                            UserCache cache3 = new UserCache();
                            cache3.cityCode = "";
                            UserCache.instance = cache3;
                        }
                        userCache = UserCache.instance;
                        String category = userCache.cityCode;
                        // Uses the same query shape as type 0: empty category, page 0, page size
                        // 10.
                        query = new PoiSearchV2.Query(str, "", category);
                        query.setPageSize(10);
                        query.setPageNum(0);
                        PoiSearchV2 poiSearchV2 = new PoiSearchV2(x2, query);
                        poiSearchV2.setOnPoiSearchListener(x2);
                        poiSearchV2.searchPOIAsyn();
                        return;
                    }
                    View imageView = y.ivClear;
                    imageView.setVisibility(8);
                    // Reads the binding back from the activity before restoring the history views
                    // and hiding the results.
                    y = (ActivitySearchBinding) x2.getBinding();
                    y.llHistory.setVisibility(0);
                    y.llResult.setVisibility(8);
                    y.llDefault.setVisibility(0);
                    return;
                }
                // Every other type does nothing per keystroke; the feedback case reacts in
                // afterTextChanged.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the method
        // for flow analysis, although the method never returns.
        throw (T) thrown;
    }
}
