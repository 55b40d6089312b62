// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
}
