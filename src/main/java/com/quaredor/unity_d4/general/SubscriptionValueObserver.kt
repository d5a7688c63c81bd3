package com.quaredor.unity_d4.general

// Default subscription handler that ignores incoming values
internal val subscriptionValueObserver = { _: Pair<String, UByteArray> -> }
