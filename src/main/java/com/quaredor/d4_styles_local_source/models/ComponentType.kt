/*
 * Kinds of template component: a colour value or a number.
 */
package com.quaredor.d4_styles_local_source.models

enum class ComponentType {
    Color,
    Number
}
