/*
 * Holds one nullable item total, which defaults to null; the empty class body adds nothing.
 */
package com.galreno.remote_source.models

data class CountResponse (val totalItems: Int? = null){
}
