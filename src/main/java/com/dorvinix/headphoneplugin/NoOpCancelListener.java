/*
 * Gives the dialog an s listener whose callback does nothing.
 */
package com.dorvinix.headphoneplugin;

import com.b.a.a;
import com.b.a.s;

class NoOpCancelListener implements s {
    @Override
    public void a(a dialog) {

    }
}
