/*
 * Handles a tap on the dialog's header. When the tapped view is R.id.header_container, it opens
 * this app's own launcher activity; for any tapped view it then calls c() on the dialog.
 */
package com.dorvinix.headphoneplugin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.b.a.a;
import com.b.a.t;

class HeaderClickListener implements t {
	private final Context context;

	HeaderClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void a(a dialog, View view) {
		int viewId = view.getId();
		switch (viewId) {
			case R.id.header_container:
			{
				// Launch exceptions are caught and ignored, so a failed launch still reaches
				// dialog.c().
				try
				{
					Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
					if(intent != null){
						context.startActivity(intent);
					}

				}
				catch(ActivityNotFoundException ex)
				{

				}
				catch (Exception ex)
				{

				}
			}
			break;
		}
		dialog.c();
	}
}
