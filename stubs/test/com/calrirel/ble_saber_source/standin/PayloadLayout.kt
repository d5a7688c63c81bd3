package com.calrirel.ble_saber_source.standin

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.primaryConstructor

/**
 * Part of the stand-in saber, not the product's code: where one payload of the app's protocol
 * code keeps each of its fields, found by running that code on probe values. Positions count from
 * the first payload byte; a number's positions run from the most to the least significant byte,
 * a text's one per character. [fill] is the byte of a position that holds nothing.
 */
internal class PayloadLayout(val size: Int, val fields: Map<String, Slot>, private val fill: UByte = 0u) {
    class Slot(val positions: List<Int>, val text: Boolean)

    /** Reads each field from [payload]: a text as a String, anything else as its number. */
    fun read(payload: UByteArray): Map<String, Any> = fields.mapNotNull { (name, slot) ->
        if (slot.positions.any { it >= payload.size }) return@mapNotNull null
        name to if (slot.text) {
            slot.positions.map { payload[it] }.takeWhile { it != 0u.toUByte() }.map { it.toInt().toChar() }.joinToString("")
        } else {
            slot.positions.fold(0L) { value, position -> (value shl 8) or payload[position].toLong() }
        }
    }.toMap()

    /** Lays out [values] (named as [read] gives them); every other byte keeps [fill]. */
    fun write(values: Map<String, Any>): UByteArray {
        val payload = UByteArray(size) { fill }
        for ((name, slot) in fields) {
            val value = values[name] ?: continue
            if (slot.text) {
                val text = value.toString()
                slot.positions.forEachIndexed { i, position -> payload[position] = (text.getOrNull(i)?.code ?: 0).toUByte() }
            } else {
                var number = (value as Number).toLong()
                slot.positions.asReversed().forEach { position ->
                    payload[position] = (number and 0xFF).toUByte()
                    number = number shr 8
                }
            }
        }
        return payload
    }

    companion object {
        /**
         * Which field of [target] stands for each field of [source]: the same name (or one that
         * begins the other), else, for a place that no name claimed, the field at the same place
         * and of the same kind.
         */
        fun match(source: PayloadLayout, target: PayloadLayout): Map<String, String> {
            val matched = mutableMapOf<String, String>()
            for (name in source.fields.keys) {
                (target.fields.keys.firstOrNull { it == name } ?: target.fields.keys.firstOrNull { it.startsWith(name) || name.startsWith(it) })
                    ?.takeIf { it !in matched.values }?.let { matched[name] = it }
            }
            for ((name, slot) in source.fields) {
                if (name in matched) continue
                target.fields.entries.firstOrNull { (other, own) ->
                    other !in matched.values && own.text == slot.text && own.positions.firstOrNull() == slot.positions.firstOrNull()
                }?.let { matched[name] = it.key }
            }
            return matched
        }

        private const val TEXT_PROBE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        private const val COMMAND_HEADER = 6
        private const val RESPONSE_HEADER = 7

        /**
         * The layout of a command's payload, from the bytes that its getExecutable writes for
         * payloads that differ in one field; null when its payload cannot be built here.
         */
        fun ofCommand(command: DiatiumCommand<*, *>): PayloadLayout? {
            val type = command.javaClass.declaredClasses.firstOrNull { it.simpleName == "Payload" }?.kotlin ?: return null
            if (type.objectInstance != null) return PayloadLayout(0, emptyMap())
            val constructor = type.primaryConstructor ?: return null
            @Suppress("UNCHECKED_CAST")
            val encoder = command as DiatiumCommand<DiatiumCommandPayload, *>
            fun encode(changed: KParameter?, value: Any?): UByteArray? = runCatching {
                val payload = constructor.callBy(constructor.parameters.associateWith { if (it == changed) value else neutral(it) })
                encoder.getExecutable(payload as DiatiumCommandPayload).bytes.let { it.copyOfRange(COMMAND_HEADER, it.size - 2) }
            }.getOrNull()
            val base = encode(null, null) ?: return null
            val fields = constructor.parameters.mapNotNull { parameter ->
                val type = parameter.type.classifier as? KClass<*> ?: return@mapNotNull null
                fun changed(value: Any?): List<Int> =
                    encode(parameter, value)?.let { bytes -> base.indices.filter { it < bytes.size && bytes[it] != base[it] } }.orEmpty()
                val slot = when {
                    // The longest text that the command takes shows every place of the field.
                    type == String::class -> Slot(
                        (TEXT_PROBE.length downTo 1).firstNotNullOfOrNull { length ->
                            changed(TEXT_PROBE.take(length)).takeIf { encode(parameter, TEXT_PROBE.take(length)) != null }
                        }.orEmpty(),
                        true
                    )
                    type == Boolean::class -> Slot(changed(true), false)
                    type.java.isEnum -> Slot(changed(type.java.enumConstants.getOrNull(1)).take(1), false)
                    else -> Slot(
                        listOfNotNull(changed(number(type, 256)).firstOrNull(), changed(number(type, 1)).firstOrNull()).distinct(),
                        false
                    )
                }
                slot.takeIf { it.positions.isNotEmpty() }?.let { parameter.name!! to it }
            }.toMap()
            return PayloadLayout(base.size, fields)
        }

        /**
         * The layout that a response's parser reads: the fewest payload bytes it reads without
         * running out, and the field that each byte changes.
         */
        fun ofResponse(parse: (UByteArray) -> Any): PayloadLayout? {
            for (fill in listOf<UByte>(0u, 1u)) {
                val frame = { size: Int -> UByteArray(size) { fill } }
                val size = (RESPONSE_HEADER..RESPONSE_HEADER + MAX_PAYLOAD).firstOrNull { size ->
                    runCatching { parse(frame(size)) }.isSuccess
                } ?: continue
                val base = fieldValues(parse(frame(size)))
                val numbers = mutableMapOf<String, MutableList<Pair<Int, Double>>>()
                val texts = mutableMapOf<String, MutableList<Int>>()
                for (position in RESPONSE_HEADER until size) {
                    for (probe in listOf<UByte>(if (fill == 1u.toUByte()) 2u else 1u, 0x41u)) {
                        val bytes = frame(size).also { it[position] = probe }
                        val values = runCatching { fieldValues(parse(bytes)) }.getOrNull() ?: continue
                        for ((name, value) in values) {
                            val was = base[name]
                            if (value == was) continue
                            when {
                                value is String -> texts.getOrPut(name) { mutableListOf() } += position - RESPONSE_HEADER
                                numbers[name]?.any { it.first == position - RESPONSE_HEADER } == true -> Unit
                                value is Number && was is Number ->
                                    numbers.getOrPut(name) { mutableListOf() } += position - RESPONSE_HEADER to (value.toDouble() - was.toDouble())
                                else -> numbers.getOrPut(name) { mutableListOf() } += position - RESPONSE_HEADER to 1.0
                            }
                        }
                    }
                }
                val fields = texts.mapValues { Slot(it.value.distinct(), true) } +
                    numbers.mapValues { (_, found) -> Slot(found.sortedByDescending { kotlin.math.abs(it.second) }.map { it.first }, false) }
                return PayloadLayout(size - RESPONSE_HEADER, fields, fill)
            }
            return null
        }

        const val MAX_PAYLOAD = 246

        private fun fieldValues(payload: Any): Map<String, Any?> =
            payload.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                .associate { field -> field.isAccessible = true; field.name to field.get(payload) }

        private fun neutral(parameter: KParameter): Any? {
            val type = parameter.type.classifier as? KClass<*> ?: return null
            return when {
                type == String::class -> ""
                type == Boolean::class -> false
                type.java.isEnum -> type.java.enumConstants.first()
                else -> number(type, 0)
            }
        }

        private fun number(type: KClass<*>, value: Int): Any? = when (type) {
            Int::class -> value
            Long::class -> value.toLong()
            Short::class -> value.toShort()
            Float::class -> value.toFloat()
            Double::class -> value.toDouble()
            UByte::class -> value.toUByte()
            UInt::class -> value.toUInt()
            else -> null
        }
    }
}
