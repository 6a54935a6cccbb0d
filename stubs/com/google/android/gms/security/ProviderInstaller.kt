// Stand-in for Google Play services' ProviderInstaller, which no registry here serves: it leaves the device's security provider as it is.
package com.google.android.gms.security

import android.content.Context

object ProviderInstaller {
    /**
     * The body is empty in this stub, whereas Play services updates the security provider and can
     * throw.
     */
    fun installIfNeeded(context: Context) {
    }
}
