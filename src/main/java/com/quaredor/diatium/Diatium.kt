package com.quaredor.diatium

abstract class Diatium {
    abstract fun parseResponse(bytes: UByteArray): Response<*>?

    companion object {
        const val DIATIUM_COMMAND_LENGTH_INDEX = 3
        const val DIATIUM_COMMAND_VERSION_INDEX = 4
        const val DIATIUM_COMMAND_CODE_INDEX = 5

        /**
         * Returns true if all bytes have been transmitted
         *
         * @param cache current byte array that is being accumulated in BT scan
         * @param response next byte array that is being added to the cache
         **/
        fun isCompleteResponse(cache: ByteArray, response: ByteArray): Boolean {
            // The first check keeps index 3 in range. Example: 2 cached plus 4 new bytes with byte
            // 3 equal to 6 gives 6 >= 6, complete.
            return cache.size + response.size >= DIATIUM_COMMAND_LENGTH_INDEX + 1 && cache.size + response.size >= ((cache + response)[DIATIUM_COMMAND_LENGTH_INDEX].toInt() and 0xFF)
        }
    }
}
