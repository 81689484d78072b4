/*
 * Gives the dialog a u listener whose callback does nothing.
 */
package com.dorvinix.headphoneplugin;

import com.b.a.a;
import com.b.a.u;

class NoOpDismissListener implements u {
    @Override
    public void a(a dialog) {

    }
}
