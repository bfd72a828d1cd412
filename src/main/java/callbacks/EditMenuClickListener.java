/*
 * Handles the edit entry of an address popup. It closes the popup, remembers the address type on
 * the fragment, and launches LocationSearchActivity through the fragment's result launcher. It
 * passes a set type that says which slot the picked result fills.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.main.activity.LocationSearchActivity;
import com.meltezo.map.ui.main.fragment.LocationSettingFragment;

/** The popup's "edit": searches again for the address of type (0-2 the slots, 3 and above the list's rows). */
public final class EditMenuClickListener implements View.OnClickListener {
    private final PopupWindow popup;
    private final LocationSettingFragment fragment;
    private final int type;
    private final AlwaysAddressBean bean;

    public EditMenuClickListener(PopupWindow popup, LocationSettingFragment fragment, int type, AlwaysAddressBean bean) {
        this.popup = popup;
        this.fragment = fragment;
        this.type = type;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // The result handler reads this back to find the list row, as ScreenCallback does with
        // pendingFlag minus 3.
        fragment.pendingFlag = type;
        Intent intent = new Intent(fragment.requireContext(), LocationSearchActivity.class);
        // Types 0 and 1 keep their number, type 2 sends 4, and every other type sends 5. For
        // example, type 4, which is list row 1, goes out as 5.
        intent.putExtra("TYPE_SET_TYPE", type == 0 ? 0 : type == 1 ? 1 : type == 2 ? 4 : 5);
        fragment.resultLauncher.launch(intent);
    }
}
