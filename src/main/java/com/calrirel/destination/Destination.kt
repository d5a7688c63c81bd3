/*
 * Holds a route pattern and fills its brace placeholders with the given arguments, in order.
 */
package com.calrirel.destination

/**
 * A route with {argument} placeholders
 */
abstract class Destination(
    val route: String
) {

    /**
     * Example: "item/{id}" with " a+b " gives "item/a b"; null or blank arguments become the text
     * "null".
     */
    fun routeWithArgs(vararg args: Any?): String =
        route.replace(Regex("\\{[a-zA-Z0-9]*\\}"), "%s")
            .format(
                *args
                    .map { it?.toString()?.trim()?.replace("+", " ")?.ifEmpty { null } }
                    .toTypedArray()
            )
}
