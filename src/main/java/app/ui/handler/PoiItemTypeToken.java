/*
 * Gives Gson the full List<PoiItemV2> type, so POI lists can be deserialized.
 */
package app.ui.handler;

import com.amap.api.services.core.PoiItemV2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PoiItemTypeToken extends TypeToken<List<PoiItemV2>> {
}
