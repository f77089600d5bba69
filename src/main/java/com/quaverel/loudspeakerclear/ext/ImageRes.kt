package com.quaverel.loudspeakerclear.ext

/**
 * A drawable resource id (R.drawable.*), as taken by loadImage and the placeholder arguments.
 */
typealias ImageRes = Int
