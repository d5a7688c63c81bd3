package com.calrirel.ble_saber_source.standin

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.Diatium4
import com.calrirel.diatium4.ResponseData
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.Response
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Stand-in for the saber device (a Diatium 3 or Diatium 4 lightsaber board), not the product's
 * code. It sits behind Robolectric's Bluetooth LE shadows, so the app's own BLEManager and
 * SaberSource talk to it unchanged:
 * - while no link is up it advertises every [ADVERTISING_INTERVAL_MS] to the running LE scans
 *   whose filters it matches: its service UUID and, when it has one, its `Name_NN` name;
 * - a GATT connection serves Generic Access (device name) and the saber's service: Diatium 3 one
 *   data characteristic (write and notify), Diatium 4 a read (notify) and a write characteristic;
 * - each command frame written to it is answered on the notify characteristic, once subscribed,
 *   with a response frame (55 AA, length, version, the command's id, status, payload, CRC16 of
 *   the generation), laid out as the app's parser for that command reads it ([PayloadLayout]
 *   finds where by running the app's own command and response code), every field it reads
 *   present, zeros where nothing was set. An EditX is kept field by field as the setting that
 *   the matching GetX selects with its parameters (a profile's, a font's or a channel's index),
 *   and that GetX answers with it. The saber comes with three named user profiles and sound fonts
 *   ([fromTheBox]). RequestInfo reports its own name (as advertised, or as EditName set it),
 *   its current profile, [battery], the volume last set and [firmware]; a Diatium 3 Connect
 *   answer reports its [bladeType]. Command names come from the app's diatium3/diatium4 command
 *   objects.
 *
 * Use: `StandInSaber.install(context)`, then `StandInSaber.add(4, "Kylo_12")` for each saber, and
 * `StandInSaber.uninstall()` when done. [silent], [dropLink] and [switchOff] let the timeout and
 * lost-connection branches run.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class StandInSaber private constructor(
    val address: String,
    val name: String?,
    val diatium: Int,
    installation: Installation,
    private val namedProfiles: Int = 3,
) {
    /** While true the saber takes every write but never answers it. */
    @Volatile
    var silent = false

    /** The firmware version (major to minor) that RequestInfo reports: the current one of its generation. */
    @Volatile
    var firmware: Pair<Int, Int> = diatium to 0

    /** The battery level (percent) that RequestInfo reports. */
    @Volatile
    var battery = 80

    /** The blade that a Diatium 3 saber reports in its Connect answer. */
    @Volatile
    var bladeType = Diatium3.BladeTypeIndex.LED

    private val device: BluetoothDevice = installation.adapter.getRemoteDevice(address)
    private val radio: ExecutorService = Executors.newSingleThreadExecutor { task ->
        Thread(task, "stand-in saber $address").apply { isDaemon = true }
    }
    private val links = CopyOnWriteArrayList<Link>()
    private val stored = ConcurrentHashMap<String, UByteArray>()
    private val settings = ConcurrentHashMap<String, CopyOnWriteArrayList<Setting>>()
    private val edits = ConcurrentHashMap<String, Map<String, Any>>()

    /** The payload of the last Edit of [setting] (the command's name without Edit) that reached it. */
    fun lastEdit(setting: String): UByteArray? = stored[setting]

    private val commandNames = commandNames(if (diatium == 4) Command::class.java else Diatium3.Command::class.java)
    private val layouts = if (diatium == 4) D4_LAYOUTS else D3_LAYOUTS
    private val serviceUuid = if (diatium == 4) D4_SERVICE else D3_SERVICE
    private val writeUuid = if (diatium == 4) D4_WRITE else D3_DATA
    private val notifyUuid = if (diatium == 4) D4_READ else D3_DATA

    init {
        fromTheBox()
        Shadows.shadowOf(device).apply {
            setName(name)
            setType(BluetoothDevice.DEVICE_TYPE_LE)
            setGattConnectionInterceptor(ShadowBluetoothDevice.BluetoothGattConnectionInterceptor { onNewGatt(it) })
        }
    }

    @Volatile
    private var off = false

    /** Switches the saber off: its links are lost, and it neither advertises nor takes connections. */
    fun switchOff() {
        off = true
        dropLink()
    }

    /** Ends every link as a lost connection would, with the given HCI status. */
    fun dropLink(status: Int = LINK_LOSS) {
        radio.submit {
            links.forEach { it.relay.onConnectionStateChange(it.gatt, status, BluetoothProfile.STATE_DISCONNECTED) }
        }.get()
    }

    private fun crc(bytes: List<UByte>) = if (diatium == 4) Diatium4.crc(bytes) else Diatium3.crc(bytes)

    private fun isAdvertising() = links.isEmpty() && !off

    private fun scanResult(): ScanResult {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(serviceUuid.leastSignificantBits).putLong(serviceUuid.mostSignificantBits).array()
        val nameBytes = name?.toByteArray() ?: ByteArray(0)
        val advertisement = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid +
            (if (name == null) ByteArray(0) else byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes)
        return ScanResult(
            device, 0x11, 1, 0, 0xFF, 127, -50, 0,
            ScanRecord.parseFromBytes(advertisement), SystemClock.elapsedRealtimeNanos()
        )
    }

    private fun onNewGatt(gatt: BluetoothGatt) {
        if (off) return
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val genericAccess = BluetoothGattService(GENERIC_ACCESS, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        genericAccess.addCharacteristic(
            BluetoothGattCharacteristic(DEVICE_NAME, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
                .apply { @Suppress("DEPRECATION") setValue(name ?: "") }
        )
        val saberService = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val writable = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        val notifyChar = BluetoothGattCharacteristic(
            notifyUuid,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or (if (notifyUuid == writeUuid) writable else 0),
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        notifyChar.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        saberService.addCharacteristic(notifyChar)
        if (notifyUuid != writeUuid) {
            saberService.addCharacteristic(BluetoothGattCharacteristic(writeUuid, writable, BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
        shadow.addDiscoverableService(genericAccess)
        shadow.addDiscoverableService(saberService)
        shadow.allowCharacteristicNotification(notifyChar)

        val link = Link(gatt, notifyChar, shadow.gattCallback)
        shadow.gattCallback = link.relay
        radio.execute { shadow.notifyConnection(address) }
    }

    private fun receive(link: Link, bytes: ByteArray) {
        link.inbox += bytes.toUByteArray()
        while (link.inbox.size >= 4) {
            val length = (link.inbox[2].toInt() shl 8) or link.inbox[3].toInt()
            if (link.inbox[0] != 0x55u.toUByte() || link.inbox[1] != 0xAAu.toUByte() || length < 8) {
                link.inbox = UByteArray(0)
                return
            }
            if (link.inbox.size < length) return
            val frame = link.inbox.copyOfRange(0, length)
            link.inbox = link.inbox.copyOfRange(length, link.inbox.size)
            if (!silent) answer(link, frame)
        }
    }

    private fun answer(link: Link, frame: UByteArray) {
        val code = frame[5]
        val name = commandNames[code]
        var payload = UByteArray(0)
        val status = when {
            !crc(frame.take(frame.size - 2)).contentEquals(frame.takeLast(2).toUByteArray()) -> Response.Status.WRONG_CHECKSUM
            name == null -> Response.Status.UNKNOWN_COMMAND
            else -> Response.Status.OK
        }
        if (name != null && status == Response.Status.OK) {
            val body = frame.copyOfRange(6, frame.size - 2)
            val setting = name.removePrefix("Edit").removePrefix("Get")
            val values = when {
                name.startsWith("Edit") -> emptyMap<String, Any>().also { stored[setting] = body; edit(name, setting, body) }
                name.startsWith("Get") -> get(name, setting, body)
                name == "RequestInfo" -> info()
                name == "Connect" -> mapOf("bladeType" to bladeType.index.toLong())
                else -> emptyMap()
            }
            val reply = layouts.response(name)
            payload = when {
                reply == null -> stored[setting].takeIf { name.startsWith("Get") } ?: UByteArray(0)
                // A Diatium 3 saber keeps a setting that no parameter selects as it was written (its
                // commands write each field as its parser reads it), and so does either saber one
                // that the app writes in a form not read here.
                name.startsWith("Get") && stored[setting] != null && (layouts.command("Edit$setting") == null ||
                    diatium == 3 && layouts.command(name)?.fields.isNullOrEmpty()) ->
                    stored.getValue(setting).copyOf(maxOf(reply.size, stored.getValue(setting).size))
                else -> reply.write(values)
            }
            if (name == "RequestInfo" && reply != null) {
                for ((field, version) in listOf("firmwareVersion" to firmware, "hardwareVersion" to (1 to 0))) {
                    reply.fields[field]?.positions?.let { payload[it[0]] = version.first.toUByte(); payload[it[1]] = version.second.toUByte() }
                }
            }
        }
        val response = responseFrame(frame[4], code, status, payload)
        if (link.up && link.notifying) {
            link.app.onCharacteristicChanged(link.gatt, link.notifyChar, response.toByteArray())
        }
    }

    /**
     * Takes an edit in: its fields, read as the app's command code writes them, join the setting
     * that the matching Get asks for (by its parameters, such as a profile's or a font's index).
     */
    private fun edit(name: String, setting: String, body: UByteArray) {
        val layout = layouts.command(name) ?: return
        val fields = layout.read(body)
        edits[name] = fields
        val reply = layouts.response("Get$setting") ?: return
        val parameters = layouts.command("Get$setting")
        val keyFields = parameters?.let { PayloadLayout.match(it, layout) }.orEmpty()
        val key = keyFields.mapNotNull { (parameter, field) -> fields[field]?.let { parameter to it } }.toMap()
        val targets = PayloadLayout.match(layout, reply) + keyFields.entries.associate { (parameter, field) ->
            field to (parameter.takeIf { it in reply.fields } ?: "")
        }
        val values = fields.mapNotNull { (field, value) -> targets[field]?.takeIf { it.isNotEmpty() }?.let { it to value } }.toMap()
        val list = settings.getOrPut(setting) { CopyOnWriteArrayList() }
        list.firstOrNull { it.key == key }?.values?.putAll(values) ?: list.add(Setting(key, values.toMutableMap()))
    }

    /** What a Get answers: the setting that its parameters select, or only those parameters where none was set. */
    private fun get(name: String, setting: String, body: UByteArray): Map<String, Any> {
        val parameters = layouts.command(name)
        val asked = parameters?.read(body).orEmpty()
        val echo = layouts.response(name)?.let { reply -> parameters?.let { PayloadLayout.match(it, reply) } }.orEmpty()
        // An index of 0xFF asks for the current one, the first that the saber holds.
        val found = settings[setting]?.lastOrNull { it.key.all { (field, value) -> asked[field] == value } }
            ?: settings[setting]?.firstOrNull()?.takeIf { asked.isNotEmpty() && asked.values.all { it == 0xFFL } }
        return asked.mapNotNull { (field, value) -> echo[field]?.let { it to value } }.toMap() + found?.values.orEmpty() +
            found?.key?.mapNotNull { (field, value) -> echo[field]?.let { it to value } }.orEmpty()
    }

    /** RequestInfo: the saber's own name, its current profile, battery and volume. */
    private fun info(): Map<String, Any> {
        val current = settings["CurrentUserProfileIndex"]?.lastOrNull()?.values?.get("currentUserProfileIndex")
        val profile = (settings["UserProfile"] ?: settings["BladeUserProfiles"])
            ?.lastOrNull { it.key["userProfileIndex"] == current }?.values?.get("userProfileName")
        return listOfNotNull(
            "saberName" to ((edits["EditName"]?.get("name") as? String) ?: name.orEmpty()),
            profile?.let { "currentProfileName" to it },
            "batteryLevel" to battery.toLong(),
            "volumeLevel" to (edits["EditVolume"]?.get("volume") ?: edits["VolumeAdjust"]?.get("volumeLevel") ?: 50L),
        ).toMap()
    }

    /** A setting of the saber: the Get parameters that select it, and what its Get answers, by field name. */
    private class Setting(val key: Map<String, Any>, val values: MutableMap<String, Any>)

    /** What a saber holds from the box: three named sound fonts and [namedProfiles] named user profiles, the first one current. */
    private fun fromTheBox() {
        val fonts = listOf("Guardian", "Sentinel", "Duelist")
        fun add(setting: String, key: Map<String, Any>, values: Map<String, Any>) {
            settings.getOrPut(setting) { CopyOnWriteArrayList() } += Setting(key, (key + values).toMutableMap())
        }
        add("CurrentUserProfileIndex", emptyMap(), mapOf("currentUserProfileIndex" to 0L))
        repeat(maxOf(3, namedProfiles)) { i ->
            val index = i.toLong()
            val font = fonts[i % 3]
            if (diatium == 4) {
                if (i < 3) add("SoundFontsFolder", mapOf("soundFontIndex" to index), mapOf("soundFontsCount" to 3L, "soundFontName" to font))
                if (i < namedProfiles) add("UserProfile", mapOf("userProfileIndex" to index), mapOf("userProfileName" to "Profile ${i + 1}", "soundFontFolder" to font, "isEnabled" to 1L))
            } else {
                if (i < 3) add("SoundFont", mapOf("soundFontIndex" to index), mapOf("totalSoundFonts" to 3L, "soundFontName" to font))
                if (i < namedProfiles) add("BladeUserProfiles", mapOf("userProfileIndex" to index), mapOf(
                    "userProfileName" to "Profile ${i + 1}", "soundFontIndex" to (index % 3), "soundFontName" to font, "isEnabled" to 1L
                ))
            }
        }
    }

    private fun responseFrame(version: UByte, code: UByte, status: Response.Status, payload: UByteArray): UByteArray {
        val length = payload.size + 9
        val head = listOf(0x55u, 0xAAu, (length shr 8).toUByte(), length.toUByte(), version, code, status.code) + payload
        return (head + crc(head)).toUByteArray()
    }

    /** The payload layouts of one generation's commands and responses, by command name, each found once. */
    private class Layouts(commands: Class<*>, responses: Class<*>, private val parse: (Any, UByteArray) -> Any) {
        private val commandObjects = objects(commands)
        private val responseObjects = objects(responses)
        private val found = ConcurrentHashMap<String, Optional<PayloadLayout>>()

        fun command(name: String): PayloadLayout? = found.getOrPut("command $name") {
            Optional.ofNullable((commandObjects[name] as? DiatiumCommand<*, *>)?.let { PayloadLayout.ofCommand(it) })
        }.orElse(null)

        fun response(name: String): PayloadLayout? = found.getOrPut("response $name") {
            Optional.ofNullable(responseObjects[name]?.let { data -> PayloadLayout.ofResponse { parse(data, it) } })
        }.orElse(null)
    }

    /** One GATT connection; [relay] stands between the shadow and the app's callback. */
    private inner class Link(val gatt: BluetoothGatt, val notifyChar: BluetoothGattCharacteristic, val app: BluetoothGattCallback) {
        @Volatile var up = false
        @Volatile var notifying = false
        var inbox = UByteArray(0)

        val relay = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                up = newState == BluetoothProfile.STATE_CONNECTED
                if (up) links.add(this@Link) else links.remove(this@Link)
                app.onConnectionStateChange(gatt, status, newState)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

            // The shadow reports reads in the old form; the platform gives apps the value too.
            @Deprecated("Deprecated in Java")
            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                @Suppress("DEPRECATION") app.onCharacteristicRead(gatt, characteristic, characteristic.value, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                @Suppress("DEPRECATION") val written = characteristic.value?.copyOf()
                app.onCharacteristicWrite(gatt, characteristic, status)
                if (written != null && status == BluetoothGatt.GATT_SUCCESS && characteristic.uuid == writeUuid) {
                    radio.execute { if (up) receive(this@Link, written) }
                }
            }

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                if (descriptor.uuid == CCCD && descriptor.characteristic == notifyChar) {
                    @Suppress("DEPRECATION")
                    notifying = !descriptor.value.contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
                }
                app.onDescriptorWrite(gatt, descriptor, status)
            }
        }
    }

    /** The phone's side: Bluetooth on, the advertising clock, and the sabers added. */
    private class Installation(val application: Application) {
        val adapter: BluetoothAdapter =
            (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val sabers = CopyOnWriteArrayList<StandInSaber>()
        private val main = Handler(Looper.getMainLooper())
        private var next = 0
        private val ticker: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
            Thread(task, "stand-in saber advertising").apply { isDaemon = true }
        }

        init {
            Shadows.shadowOf(application).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            Shadows.shadowOf(adapter).setEnabled(true)
            ticker.scheduleWithFixedDelay({ main.post { advertiseNext() } }, 0, ADVERTISING_INTERVAL_MS, TimeUnit.MILLISECONDS)
        }

        // One saber per tick, in turn, so each advertisement reaches the app on its own.
        private fun advertiseNext() {
            if (installation !== this) return
            val advertising = sabers.filter { it.isAdvertising() }
            if (advertising.isEmpty()) return
            val result = advertising[next++ % advertising.size].scanResult()
            val scanner = adapter.bluetoothLeScanner ?: return
            for (scan in Shadow.extract<ShadowBluetoothLeScanner>(scanner).activeScans.toList()) {
                val callback = scan.scanCallback() ?: continue
                val filters = scan.scanFilters()
                if (filters.isNullOrEmpty() || filters.any { it.matches(result) }) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }
        }

        fun close() {
            ticker.shutdownNow()
            sabers.forEach { it.radio.shutdownNow() }
        }
    }

    companion object {
        /** The fixed address of Diatium 4 boards; the first Diatium 4 saber added gets it. */
        const val ADDRESS_D4 = "02:80:E1:03:00:AD"
        /** HCI status of a link that timed out (0x08), the usual lost connection. */
        const val LINK_LOSS = 0x08
        const val ADVERTISING_INTERVAL_MS = 30L

        private val GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
        private val DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val D3_SERVICE = UUID.fromString("00035b03-58e6-07dd-021a-08123a000300")
        private val D3_DATA = UUID.fromString("00035b03-58e6-07dd-021a-08123a000301")
        private val D4_SERVICE = UUID.fromString("D973F2E0-B19E-11E2-9E96-0800200C9A66")
        private val D4_READ = UUID.fromString("D973F2E1-B19E-11E2-9E96-0800200C9A66")
        private val D4_WRITE = UUID.fromString("D973F2E2-B19E-11E2-9E96-0800200C9A66")

        @Volatile
        private var installation: Installation? = null

        private val D4_LAYOUTS = Layouts(Command::class.java, ResponseData::class.java) { data, bytes -> (data as ResponseData<*>).parsePayload(bytes) }
        private val D3_LAYOUTS = Layouts(Diatium3.Command::class.java, Diatium3.ResponseData::class.java) { data, bytes ->
            (data as Diatium3.ResponseData<*>).parsePayload(bytes)
        }

        /** Turns the phone's Bluetooth on and grants the app its Bluetooth permissions. */
        fun install(context: Context) {
            uninstall()
            installation = Installation(context.applicationContext as Application)
        }

        /**
         * Adds a saber of the given generation (3 or 4) that advertises [name], or no name when
         * null, with [namedProfiles] named user profiles. A Diatium 4 saber takes [ADDRESS_D4] while it is free.
         */
        fun add(diatium: Int, name: String?, address: String? = null, namedProfiles: Int = 3): StandInSaber {
            val installed = checkNotNull(installation) { "StandInSaber.install(context) first" }
            val taken = installed.sabers.map { it.address }.toSet()
            val chosen = address
                ?: ADDRESS_D4.takeIf { diatium == 4 && it !in taken }
                ?: (1..0xFF).map { "02:80:E1:03:01:%02X".format(it) }.first { it !in taken }
            return StandInSaber(chosen, name, diatium, installed, namedProfiles).also { installed.sabers.add(it) }
        }

        fun uninstall() {
            installation?.close()
            installation = null
        }

        // The objects nested in a command or response class, by name.
        private fun objects(type: Class<*>): Map<String, Any> = type.declaredClasses.mapNotNull { nested ->
            runCatching { nested.getField("INSTANCE").get(null) }.getOrNull()?.let { nested.simpleName to it }
        }.toMap()

        // Command id to the name of its command object (the first, should two share an id).
        private fun commandNames(commands: Class<*>): Map<UByte, String> =
            commands.declaredClasses.mapNotNull { type ->
                val command = runCatching { type.getField("INSTANCE").get(null) }.getOrNull() as? DiatiumCommand<*, *>
                command?.let { it.command to type.simpleName }
            }.distinctBy { it.first }.toMap()
    }
}
