package vip;

import androidx.annotation.Keep;

/** Posted when the user's membership state changes; it carries nothing. */
@Keep
public final class VipChangeEvent {
}
