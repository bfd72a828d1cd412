package ui.helper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.permissionx.guolindev.request.InvisibleFragment;

import common.DeferredAction;

import java.util.ArrayList;
import java.util.Map;

/**
 * One callback class serves several result launchers; mode picks how the raw result is cast and
 * which follow-up runs on the fragment.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int mode;
    public final InvisibleFragment fragment;

    public PermissionResultCallback(InvisibleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.mode) {
            // Mode 0 receives a permission-to-grant map from a multi-permission request.
            case 0: {
                Map it = (Map) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new DeferredAction(2, this.fragment, it));
                return;
            }
            // Modes 1 and 7 receive one boolean and differ only in the last argument passed to
            // PermissionGrantAction.
            case 1: {
                Boolean aBoolean = (Boolean) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new PermissionGrantAction(this.fragment, aBoolean, 0));
                return;
            }
            // Modes 2 to 6 ignore the activity result itself and post a FragmentResultAction with
            // a fixed kind; the modes do not map to the kinds in order.
            case 2: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new FragmentResultAction(this.fragment, 7));
                return;
            }
            case 3: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new FragmentResultAction(this.fragment, 8));
                return;
            }
            case 4: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new FragmentResultAction(this.fragment, 5));
                return;
            }
            case 5: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new FragmentResultAction(this.fragment, 4));
                return;
            }
            case 6: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new FragmentResultAction(this.fragment, 6));
                return;
            }
            case 7: {
                Boolean granted = (Boolean) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                this.fragment.n(new PermissionGrantAction(this.fragment, granted, 1));
                return;
            }
            // Any other mode re-requests the forwarded permissions, but only if the fragment check
            // passes.
            default: {
                ActivityResult it = (ActivityResult) object;
                int requestCode = InvisibleFragment.n;
                com.bumptech.glide.f_2.j(this.fragment, "this$0");
                if (this.fragment.l()) {
                    PermissionTask task = this.fragment.e;
                    if (task != null) {
                        PermissionRequestBuilder builder = this.fragment.d;
                        if (builder != null) {
                            task.requestAgain(new ArrayList<>(builder.forwardPermissions));
                            return;
                        } else {
                            // A missing builder or task at this point is a broken state and
                            // throws.
                            com.bumptech.glide.f_2.z("pb");
                            throw null;
                        }
                    } else {
                        com.bumptech.glide.f_2.z("task");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
