package com.google.android.gms.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.OO0o000;
import com.google.android.gms.internal.arm;
import com.google.android.gms.internal.o0OO00OO;

@arm
public final class O0O0o0 {
    private boolean O00000Oo;
    private final Context O000000o;
    private OO0o000 O00000o0;
    private com.google.android.gms.internal.O0000Oo O00000o;

    public O0O0o0(Context context, OO0o000 config, com.google.android.gms.internal.O0000Oo handler) {
        this.O000000o = context;
        this.O00000o0 = config;
        this.O00000o = handler;
        // A null handler is replaced by a default one, so later code can read its fields without
        // null checks.
        if (this.O00000o == null) {
            this.O00000o = new com.google.android.gms.internal.O0000Oo();
        }
    }

    private final boolean O00000o0() {
        // Tracking counts as enabled if either the config's flag or the handler's own flag is set.
        return (this.O00000o0 != null && this.O00000o0.O000000o().O00000oo) || this.O00000o.O000000o;
    }

    public final void O000000o() {
        this.O00000Oo = true;
    }

    public final void O000000o(String str) {
        if (O00000o0()) {
            // A null URL is tracked as an empty string.
            if (str == null) {
                str = "";
            }
            // A present config takes precedence; the handler's templates are then never used.
            if (this.O00000o0 != null) {
                this.O00000o0.O000000o(str, null, 3);
                return;
            }
            if (this.O00000o.O000000o && this.O00000o.O00000Oo != null) {
                for (String template : this.O00000o.O00000Oo) {
                    if (!TextUtils.isEmpty(template)) {
                        // For example, "t?u={NAVIGATION_URL}" with "a b" becomes "t?u=a%20b".
                        String trackingUrl = template.replace("{NAVIGATION_URL}", Uri.encode(str));
                        O00Oo0OO.O00000oO();
                        o0OO00OO.O00000Oo(this.O000000o, "", trackingUrl);
                    }
                }
            }
        }
    }

    public final boolean O00000Oo() {
        // True when tracking is off or O000000o() has already been called.
        return !O00000o0() || this.O00000Oo;
    }
}
