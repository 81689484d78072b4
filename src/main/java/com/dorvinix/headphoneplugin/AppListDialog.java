/*
 * Shows a grid of the apps that AppUtils lists as connection apps. showAppList loads that list
 * once and wraps it in a GridAdapter. It then creates the click, dismiss and cancel listeners and
 * picks one of four call chains on a new i object from the header and footer flags. Each chain
 * passes the same objects in the same order and ends with two a() calls. The chains differ only in
 * which layouts are passed and whether the header listener is passed.
 */
package com.dorvinix.headphoneplugin;

import android.content.Context;
import android.widget.BaseAdapter;

import com.b.a.i;
import com.b.a.j;
import com.b.a.l;
import com.b.a.n;
import com.b.a.s;
import com.b.a.t;
import com.b.a.u;
import com.b.a.w;
import com.dorvinix.headphoneplugin.adapter.GridAdapter;
import com.dorvinix.headphoneplugin.utils.AppUtils;

import java.util.List;

public class AppListDialog {
	public static void showAppList(Context context, j position, boolean showHeaderView, boolean showFooterView) {

		// This is built once per call and passed as the first setting of every chain.
		l gridViewHolder = new l(4);
		// The package list from getConnectionAppPackages feeds getConnectionApps. The resulting
		// list is shared by the adapter and AppClickListener, so a tapped position indexes the
		// same item the grid drew.
		List source = AppUtils.getConnectionApps(context, AppUtils.getConnectionAppPackages(context));
        GridAdapter adapter = new GridAdapter(context, source);
		HeaderClickListener headerClickListener = new HeaderClickListener(context);
		AppClickListener appClickListener = new AppClickListener(source, context);
		NoOpDismissListener dismissListener = new NoOpDismissListener();
		NoOpCancelListener cancelListener = new NoOpCancelListener();


		// The four branches cover every pair of flags. For example, showHeaderView true with
		// showFooterView false goes to showWithHeader. Only showPlain gets no header listener.
		if (showHeaderView && showFooterView) {
			showWithHeaderAndFooter(context, gridViewHolder, position, adapter, headerClickListener, appClickListener, dismissListener, cancelListener);
		} else if (showHeaderView && !showFooterView) {
			showWithHeader(context, gridViewHolder, position, adapter, headerClickListener, appClickListener, dismissListener, cancelListener);
		} else if (!showHeaderView && showFooterView) {
			showWithFooter(context, gridViewHolder, position, adapter, headerClickListener, appClickListener, dismissListener, cancelListener);
		} else {
			showPlain(context, gridViewHolder, position, adapter, appClickListener, dismissListener, cancelListener);
		}
	}


	/**
	 * Passes R.layout.header to b(...) and R.layout.footer to a(...), then the settings shared by
	 * all chains.
	 */
	private static void showWithHeaderAndFooter(Context context, n gridViewHolder, j position, BaseAdapter adapter, t headerClickListener, w appClickListener, u dismissListener, s cancelListener) {
		new i(context)
            .a(gridViewHolder)
            .b(R.layout.header)
            .a(R.layout.footer)
            .a(true)
            .a(position)
            .a(adapter)
            .a(headerClickListener)
            .a(appClickListener)
            .a(dismissListener)
            .a(cancelListener)
            .a()
            .a();
	}

	/**
	 * Passes neither layout nor a header listener; the other calls match the other chains in the
	 * same order.
	 */
	private static void showPlain(Context context, n gridViewHolder, j position, BaseAdapter adapter, w appClickListener, u dismissListener, s cancelListener) {
		new i(context)
            .a(gridViewHolder)
            .a(true)
            .a(position)
            .a(adapter)
            .a(appClickListener)
            .a(dismissListener)
            .a(cancelListener)
            .a()
            .a();
	}

	/**
	 * Same as showWithHeaderAndFooter without the R.layout.footer call.
	 */
	private static void showWithHeader(Context context, n gridViewHolder, j position, BaseAdapter adapter, t headerClickListener, w appClickListener, u dismissListener, s cancelListener) {
		new i(context)
            .a(gridViewHolder)
            .b(R.layout.header)
            .a(true)
            .a(position)
            .a(adapter)
            .a(headerClickListener)
            .a(appClickListener)
            .a(dismissListener)
            .a(cancelListener)
            .a()
            .a();
	}

	/**
	 * Passes only R.layout.footer but still passes headerClickListener, as showWithHeaderAndFooter
	 * does.
	 */
	private static void showWithFooter(Context context, n gridViewHolder, j position, BaseAdapter adapter, t headerClickListener, w appClickListener, u dismissListener, s cancelListener) {
		new i(context)
            .a(gridViewHolder)
            .a(R.layout.footer)
            .a(true)
            .a(position)
            .a(adapter)
            .a(headerClickListener)
            .a(appClickListener)
            .a(dismissListener)
            .a(cancelListener)
            .a()
            .a();
	}

	

	
	
}
