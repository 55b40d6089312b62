// Stand-in for Google Maps' BitmapDescriptor: a marker's image.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)
