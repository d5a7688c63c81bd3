/*
 * Turns an index into a content type by calling contentType on the item at that index.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private class BladeEditorScreenItemContentTypeFunction(
    private val contentType: ((Any?) -> Any?),
    private val items: List<Any?>,
) : ((Int) -> (Any?)) {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
