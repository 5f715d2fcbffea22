// Stand-in for Baidu's mobads ad SDK: keeps the app id that ads load under.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
	static String appSid;

	public static void setAppSid(Context context, String appSid) {
		AdView.appSid = appSid;
	}
}
