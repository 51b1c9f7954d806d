/*
 * Decides whether click tracking applies and, on trackClick, reports a URL either through the
 * OO0o000 config or by pinging each non-empty handler template with the URL filled in. recordClick
 * only sets a flag, and isTrackingOffOrClicked turns true once a click is recorded or while
 * tracking is off. The enabled check runs again on every call, so a change to the config's
 * switches or the handler's flag takes effect at once.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.OO0o000;
import com.google.android.gms.internal.arm;
import com.google.android.gms.internal.o0OO00OO;

@arm
public final class ClickReporter {
    /**
     * Set by recordClick; nothing in this class ever clears it.
     */
    private boolean clicked;
    private final Context context;
    private OO0o000 config;
    private com.google.android.gms.internal.O0000Oo O00000o;

    public ClickReporter(Context context, OO0o000 config, com.google.android.gms.internal.O0000Oo handler) {
        this.context = context;
        this.config = config;
        this.O00000o = handler;
        // A null handler is replaced by a default one, so later code can read its fields without
        // null checks.
        if (this.O00000o == null) {
            this.O00000o = new com.google.android.gms.internal.O0000Oo();
        }
    }

    private final boolean isTrackingEnabled() {
        // Tracking counts as enabled if either the config's flag or the handler's own flag is set.
        return (this.config != null && this.config.clickTrackingSwitches().trackClicks) || this.O00000o.O000000o;
    }

    public final void recordClick() {
        this.clicked = true;
    }

    public final void trackClick(String str) {
        if (isTrackingEnabled()) {
            // A null URL is tracked as an empty string.
            if (str == null) {
                str = "";
            }
            // A present config takes precedence; the handler's templates are then never used.
            if (this.config != null) {
                this.config.trackClick(str, null, 3);
                return;
            }
            if (this.O00000o.O000000o && this.O00000o.O00000Oo != null) {
                for (String template : this.O00000o.O00000Oo) {
                    // Empty or null entries are skipped, so three templates with one empty entry
                    // send two requests per click, in list order.
                    if (!TextUtils.isEmpty(template)) {
                        // For example, "t?u={NAVIGATION_URL}" with "a b" becomes "t?u=a%20b".
                        String trackingUrl = template.replace("{NAVIGATION_URL}", Uri.encode(str));
                        O00Oo0OO.O00000oO();
                        o0OO00OO.O00000Oo(this.context, "", trackingUrl);
                    }
                }
            }
        }
    }

    public final boolean isTrackingOffOrClicked() {
        return !isTrackingEnabled() || this.clicked;
    }
}
