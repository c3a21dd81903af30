/*
 * Builds an ad report and returns it as an Observable of NotificationsResult. Email and session
 * must both be non-empty; otherwise an error response wrapped in a result is emitted at once, with
 * no service call. The optional description and reasons go into a JSON object that is sent as a
 * string, and image bytes are sent Base64-encoded.
 */
package app.notifications;

import android.util.Base64;

import com.gallaro.api.GallaRoService;
import com.gallaro.model.ApiResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class AdReportRepository {
    public final GallaRoService service;

    public AdReportRepository(GallaRoService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    public final Observable reportAd(String email, String session, String description, String[] reasons, byte[] imageData) {
        if (!(email == null || email.length() == 0)) {
            if (!(session == null || session.length() == 0)) {
                JsonObject jsonObject = new JsonObject();
                // Empty values are left out rather than sent; with no description and no reasons,
                // the payload is just {}.
                if (!(description == null || description.length() == 0)) {
                    jsonObject.addProperty("desc", description);
                }
                if (reasons != null && reasons.length > 0) {
                    JsonArray jsonArray = new JsonArray();
                    for (String str : reasons) {
                        jsonArray.add(str);
                    }
                    jsonObject.add("reasons", jsonArray);
                }
                // Without an image, null is passed to the service.
                String base64 = imageData != null ? Base64.encodeToString(imageData, 0) : null;
                // Each service response is wrapped so that success and error both reach callers as
                // NotificationsResult.
                Observable map = this.service.reportAd(email, session, jsonObject.toString(), base64).map(ReportResponseMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(map, "map(...)");
                return map;
            }
        }
        Observable just = Observable.just(new NotificationsResult(new ApiResponse("Name and Email required")));
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
