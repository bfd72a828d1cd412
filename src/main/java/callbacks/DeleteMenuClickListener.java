/*
 * Handles the delete entry of an address popup. It closes the popup and finds the address that
 * type points to in the fragment's LocationSettingActivityViewModel. It then asks for a confirm
 * before calling deleteAddress. Types 0, 1 and 2 read the home, company and school slots, and
 * higher types index addressList.
 */
package callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.meltezo.map.db.table.AlwaysAddressBean;
import com.meltezo.map.ui.main.fragment.LocationSettingFragment;
import com.meltezo.map.ui.viewmodel.LocationSettingActivityViewModel;

import java.util.List;

import app.privacy.DialogUtil;
import kotlin.Unit;

/** The popup's "delete": after a confirm, deletes the address of type (0-2 the slots, 3 and above the list's rows). */
public final class DeleteMenuClickListener implements View.OnClickListener {
    private final PopupWindow popup;
    private final LocationSettingFragment fragment;
    private final int type;

    public DeleteMenuClickListener(PopupWindow popup, LocationSettingFragment fragment, int type) {
        this.popup = popup;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        LocationSettingActivityViewModel model = fragment.getViewModel();
        AlwaysAddressBean bean;
        if (type == 0) {
            bean = model.homeAddress.getValue();
        } else if (type == 1) {
            bean = model.companyAddress.getValue();
        } else if (type == 2) {
            bean = model.schoolAddress.getValue();
        } else {
            List<AlwaysAddressBean> list = model.addressList.getValue();
            // Type 3 is row 0, so type 5 reads row 2. A null list or a row past its end gives
            // null.
            bean = list != null && type - 3 < list.size() ? list.get(type - 3) : null;
        }
        // An empty slot or a missing row ends the click without showing a dialog.
        if (bean == null) {
            return;
        }
        // The bean is captured now, and deleteAddress runs only when the dialog's confirm action
        // runs.
        DialogUtil.showConfirmDialog(fragment.requireContext(), "是否删除该地址", bean.getSearchAddress(), () -> {
            model.deleteAddress(bean);
            return Unit.INSTANCE;
        });
    }
}
