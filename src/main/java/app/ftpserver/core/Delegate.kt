/*
 * Bundles many unrelated roles into one class: each constructor picks a role, records it in kind,
 * and stores that role's two working objects in data and extra. Methods cast those fields to the
 * types their role expects, so a method called on an instance built for another role fails with a
 * ClassCastException, and the roles share no state with each other. The roles shown include an FTP
 * user store over user properties, a download task manager with a worker pool, an EC signer and
 * verifier, a 256-entry lookup table, a little-endian stream reader that skips alignment padding,
 * a bitmap cache front, saved-state registry access, view-holder transition records, window-inset
 * padding and a recycler of read-only text fields. A few roles fill their fields on first use
 * instead of in a constructor: setKey, init, ensureCapacity and f create or replace data and extra
 * when called.
 */
package app.ftpserver.core

import F0.p_2

import R.C0_2
import R.T_2
import R.r_2


import android.animation.Animator
import android.animation.AnimatorSet
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.collection.SimpleArrayMap
import androidx.viewbinding.ViewBinding

import app.download.store.TaskStore

import application.ApplicationHolder

import c0.A_2
import c0.q_2
import c0.x_2
import c0.y_2

import callbacks.IndexedCallback

import com.google.common.io.CountingInputStream
import com.google.common.io.LittleEndianDataInputStream

import com.hierynomus.smbj.common.SMBRuntimeException

import com.rapid7.client.dcerpc.io.ndr.Alignment

import contexts.ContextUtils

import databinding.ReadOnlyTextFieldBinding

import ftp.android.AndroidFtpUtils


import i.C_2
import i.t_2

import intents.IntentUtils

import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import listeners.ClickListenerWrapper

import me.zhanghai.android.files.R
import me.zhanghai.android.files.ftpserver.FtpServerActivity
import me.zhanghai.android.files.ftpserver.FtpServerReceiver
import me.zhanghai.android.files.ftpserver.FtpServerService
import me.zhanghai.android.files.ftpserver.FtpUserProperties
import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText
import me.zhanghai.android.files.ui.ReadOnlyTextInputLayout

import model.ConnectionModel
import model.DownloadModel

import net.engio.mbassy.bus.error.MissingPropertyException

import network.FtpServerUrl

import notifications.FtpServerNotifications

import o.k_2
import o.z_2

import org.apache.ftpserver.FtpServerConfigurationException
import org.apache.ftpserver.ftplet.Authentication
import org.apache.ftpserver.ftplet.AuthenticationFailedException
import org.apache.ftpserver.ftplet.FtpException
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.CryptoServicesRegistrar
import org.bouncycastle.crypto.DSAExt
import org.bouncycastle.crypto.digests.SHAKEDigest
import org.apache.ftpserver.usermanager.AnonymousAuthentication
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication
import org.apache.ftpserver.util.BaseProperties
import org.apache.ftpserver.util.EncryptUtils
import org.bouncycastle.crypto.n_2
import org.bouncycastle.crypto.params.ECKeyParameters
import org.bouncycastle.crypto.params.ECPrivateKeyParameters
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.math.ec.ECAlgorithms
import org.bouncycastle.math.ec.ECConstants
import org.bouncycastle.math.ec.ECMultiplier
import org.bouncycastle.math.ec.FixedPointCombMultiplier
import org.bouncycastle.math.ec.PreCompCallback
import org.bouncycastle.math.ec.PreCompInfo
import org.bouncycastle.util.BigIntegers
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import q6.m_2

import receivers.IntentFilterReceiver

import s0.k0
import s0.t0_2
import s0.x0_2


import t.h_2
import t.i_2

import util.NamedThreadFactory

import app.ftpserver.core.a_2
import app.ftpserver.core.b_2
import app.ftpserver.core.f_2

/**
 * kind is fixed for the instance's lifetime, while data and extra are var because several methods
 * replace them after construction. Which types the two slots hold depends only on the constructor
 * used. For example, kind 19 puts a CountingInputStream in data and a LittleEndianDataInputStream
 * over it in extra. The class implements several unrelated interfaces so that one instance can be
 * passed wherever any of them is expected.
 */
class Delegate(
    val kind: Int,
    var extra: Any?,
    var data: Any?,
) : OnApplyWindowInsetsListener, V0.g_2, PreCompCallback, q_2, DSAExt {

    /**
     * flag is not used. data and extra start null and are filled later by methods such as
     * ensureCapacity, setKey or init.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * data is the first argument here but the third parameter of the primary constructor, so the
     * order differs. flag is not used.
     */
    constructor(data: Any?, extra: Any?, kind: Int, flag: Boolean) : this(kind, extra, data)

    /**
     * Kind 25: the registry becomes data, and registerSavedStateProvider, consumeRestoredState,
     * findSavedStateProvider and enableSavedStateRestore all read it from there.
     */
    constructor(registry: u0.a_2) : this(25, null, registry)

    /**
     * Kind 19: the counting stream has to sit beneath the little-endian reader. That way
     * skipPadding can read how many bytes readByte and skipFully have consumed so far.
     */
    constructor(stream: ByteArrayInputStream) : this(19, null, null) {
        val counting = CountingInputStream(stream)
        data = counting
        // Reads always go through extra, and data only keeps the byte count that those reads
        // advance.
        extra = LittleEndianDataInputStream(counting)
    }

    /**
     * Kind 14: store goes into extra, and data becomes a list of five g3.t_2 entries, each built
     * with its index from 0 to 4 and this instance.
     */
    constructor(store: g3.q_2) : this(14, store, ArrayList<Any?>()) {
        for (index in 0 until 5) {
            (data as ArrayList<Any?>).add(g3.t_2(index, this))
        }
    }

    /**
     * Kind 26: the service is data, and startForeground uses it. extra holds a receiver registered
     * for connectivity-change broadcasts on this same service.
     */
    constructor(service: FtpServerService) : this(26, null, service) {
        // The receiver's handler is built from index 27 and this instance, so broadcasts lead back
        // here.
        val callback = IndexedCallback(27, this)
        extra = IntentFilterReceiver(
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
            i.z_2(1, callback),
            service
        )
    }

    /**
     * Kinds 21, 22 and 24 get fixed pairs of objects. Any other kind builds the download manager,
     * where data is the store that pause, startDownload and getSoFar cast to TaskStore, and extra
     * is the worker pool.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            21 -> {
                data = SHAKEDigest(128)
                extra = SHAKEDigest(256)
            }
            22 -> {
                data = SparseIntArray()
                extra = SparseIntArray()
            }
            24 -> {
                data = SimpleArrayMap(0)
                extra = t.h_2()
            }
            else -> {
                // config.b() supplies the store. The result of config.c() is not kept.
                val config = d3.b_2.a
                data = config.b()
                config.c()
                // Core and maximum sizes are both poolSize and the queue is an unbounded
                // LinkedBlockingQueue. So once poolSize threads are busy, extra downloads wait in
                // the queue instead of starting more threads.
                val poolSize = k3.c_2.a.e
                // runnables maps task ids to their runnables. isDownloading, pause and pauseAll
                // read and change it while holding the pool's monitor.
                val pool = B6.e_2(10)
                pool.runnables = SparseArray<Any?>()
                pool.executedSinceFilter = 0
                val queue = LinkedBlockingQueue<Runnable>()
                val unit = TimeUnit.SECONDS
                val threadFactory = NamedThreadFactory("Network")
                val executor = ThreadPoolExecutor(poolSize, poolSize, 15L, unit, queue, threadFactory)
                // Because core threads may time out, every thread exits after 15 idle seconds, and
                // an idle manager holds no threads.
                executor.allowCoreThreadTimeOut(true)
                pool.executor = executor
                extra = pool
            }
        }
    }

    /**
     * Kind 8: listener is kept in data and receives bitmaps too large for the cache. The cache in
     * extra is built from maxSize and this instance.
     */
    constructor(maxSize: Int, listener: E9.i_2) : this(8, null, listener) {
        extra = V0.e_2(maxSize, this)
    }

    /**
     * Kind 18: the container's existing children are grouped by binding class so addTextField can
     * reuse them, and then all are detached. Each child's tag must be a ViewBinding, or the cast
     * throws.
     */
    constructor(container: LinearLayout) : this(18, null, container) {
        extra = LinkedHashMap<Any?, Any?>()
        val childCount = container.childCount
        for (index in 0 until childCount) {
            val tag = container.getChildAt(index).tag
            val binding = tag as ViewBinding
            val bindings = extra as LinkedHashMap<Any?, Any?>
            val type = binding.javaClass
            // The LinkedHashMap keeps binding classes in first-seen order, and within a class each
            // list keeps the children's order.
            var list = bindings[type]
            if (list == null) {
                list = ArrayList<Any?>()
                bindings[type] = list
            }
            (list as MutableCollection<Any?>).add(binding)
        }
        (data as LinearLayout).removeAllViews()
    }

    /**
     * Kind 0: the FTP user store, with the loaded user properties in extra. An IOException while
     * loading becomes an FtpServerConfigurationException, so a failed load never yields an
     * instance.
     */
    constructor(encryptor: e0.b_2) : this(0, null, encryptor) {
        org.slf4j.LoggerFactory.getLogger(Delegate::class.java)
        try {
            extra = FtpUserProperties.load()
        } catch (e: IOException) {
            throw FtpServerConfigurationException("Error loading user data file : null", e)
        }
    }

    /**
     * Kind 15 with a view Animation in data and extra left null.
     */
    constructor(animation: Animation) : this(15, null, animation)

    /**
     * Kind 15 again, but here extra is an AnimatorSet that plays the single animator, and data
     * stays null.
     */
    constructor(animator: Animator) : this(15, null, null) {
        val set = AnimatorSet()
        extra = set
        set.play(animator)
    }

    /**
     * Kind 5: data receives the colors and extra the stop positions at the same indexes. positions
     * needs at least as many entries as colors, and the entries must be Int and Float boxes, or
     * the reads and casts throw.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(5, null, null) {
        val size = colors.size
        data = IntArray(size)
        extra = FloatArray(size)
        for (index in 0 until size) {
            (data as IntArray)[index] = colors[index] as Int
            (extra as FloatArray)[index] = positions[index] as Float
        }
    }

    /**
     * Two stops at 0 and 1. The primary constructor takes extra before data, so the positions land
     * in extra and the colors in data, the same layout as the list form.
     */
    constructor(startColor: Int, endColor: Int) : this(
        5, floatArrayOf(0.0f, 1.0f), intArrayOf(startColor, endColor)
    )

    /**
     * Three evenly spaced stops: 0, 0.5 and 1, with centerColor at the midpoint.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        5, floatArrayOf(0.0f, 0.5f, 1.0f), intArrayOf(startColor, centerColor, endColor)
    )

    /**
     * Builds a user from the keys under ftpserver.user.<name>. and returns null when userExists
     * fails, which means no homedirectory key. For example, a user with only enableflag and
     * homedirectory set gets no write authority, limits of 0 and an idle time of 0.
     */
    fun loadUser(name: String): a_2? {
        if (!userExists(name)) {
            return null
        }
        val baseKey = "ftpserver.user.$name."
        val user = a_2()
        user.a = name
        // A missing enableflag counts as enabled, and a missing homedirectory falls back to "/".
        user.e = (extra as BaseProperties).getBoolean(baseKey + "enableflag", true)
        user.d = (extra as BaseProperties).getProperty(baseKey + "homedirectory", "/")

        // create the authorities from the user properties
        val authorities = ArrayList<Any>()

        // The write authority is added only when writepermission is present and true. Otherwise
        // the list contains no write entry at all.
        if ((extra as BaseProperties).getBoolean(baseKey + "writepermission", false)) {
            authorities.add(f_2())
        }

        // getInteger reports a missing or unreadable value with FtpException, which leaves the
        // default of 0 in place. The same holds for the three integer reads that follow.
        var maxLogin = 0
        try {
            maxLogin = (extra as BaseProperties).getInteger(baseKey + "maxloginnumber")
        } catch (e: FtpException) {
            // ignore and set default value
        }

        var maxLoginPerIP = 0
        try {
            maxLoginPerIP = (extra as BaseProperties).getInteger(baseKey + "maxloginperip")
        } catch (e: FtpException) {
            // ignore and set default value
        }

        // The login-limit entry is b_2 with tag 0, taking the total login limit first and the
        // per-IP limit second.
        authorities.add(b_2(maxLogin, maxLoginPerIP, 0))
        var uploadRate = 0
        try {
            uploadRate = (extra as BaseProperties).getInteger(baseKey + "uploadrate")
        } catch (e: FtpException) {
            // ignore and set default value
        }

        // The rate entry built below takes the download rate first and the upload rate second, the
        // reverse of the order in which they are read.
        var downloadRate = 0
        try {
            downloadRate = (extra as BaseProperties).getInteger(baseKey + "downloadrate")
        } catch (e: FtpException) {
            // ignore and set default value
        }

        // add permissions
        authorities.add(b_2(downloadRate, uploadRate, 1))
        // The list holds, in order, the optional write entry, the login-limit entry and the rate
        // entry, and it cannot be modified after this line.
        user.f = Collections.unmodifiableList(authorities)

        // add idletime
        var idleSec = 0
        try {
            idleSec = (extra as BaseProperties).getInteger(baseKey + "idletime")
        } catch (e: FtpException) {
            // ignore and set default value
        }
        // Negative idle times are clamped to 0. A missing key also gives 0.
        user.c = idleSec
        if (idleSec < 0) {
            user.c = 0
        }
        return user
    }

    /**
     * Builds the 256-entry table in extra from a 16-byte key, which is stored in data. On the
     * first call the table is created. Later calls compare the new key with the stored one and
     * return early when they match. key must have at least 16 bytes.
     */
    fun setKey(key: ByteArray) {
        val table = extra as Array<LongArray>?
        if (table == null) {
            extra = Array(256) { LongArray(2) }
        } else {
            val current = data as ByteArray
            // diff ORs together the XOR of each byte pair, so it is 0 only when all 16 bytes are
            // equal, and all 16 bytes are always compared.
            var diff = 0
            for (index in 0 until 16) {
                diff = diff or (current[index].toInt() xor key[index].toInt())
            }
            // Constant-time comparison: the tables are kept when the key is unchanged
            if (((((diff ushr 1) or (diff and 1)) - 1) shr 31).toByte().toInt() != 0) {
                return
            }
        }
        // The key is copied, so later changes to the caller's array cannot alter the stored key
        // used in the next comparison.
        val keyCopy = ByteArray(16)
        data = keyCopy
        for (index in 0 until 16) {
            keyCopy[index] = key[index]
        }
        val keyBytes = data as ByteArray
        val h = (extra as Array<LongArray>)[1]
        var offset = 0
        for (index in 0 until 2) {
            // Entry 1's two words are filled from the key at offsets 0 and 8.
            h[index] = V9.e_2.c(keyBytes, offset)
            offset += 8
        }
        // Entry 1 is then shifted right by 7 bits across both words. The 7 bits that leave the low
        // word come back through carry, which is XORed into the high word directly and at shifts
        // of 1, 2 and 7.
        val m = (extra as Array<LongArray>)[1]
        val h0 = m[0]
        val h1 = m[1]
        val carry = h1 shl 57
        m[0] = (carry ushr 7) xor ((h0 ushr 7) xor carry xor (carry ushr 1) xor (carry ushr 2))
        m[1] = (h0 shl 57) or (h1 ushr 7)
        // Entry 2i is entry i doubled, entry 2i + 1 adds entry 1 to it
        for (index in 2 until 256 step 2) {
            // Each step reads only entries that are already final, entry index/2 and entry 1,
            // because it fills indexes in increasing order. Entry 0 is never written, so it stays
            // all zeros from creation.
            val tables = extra as Array<LongArray>
            val half = tables[index shr 1]
            val doubled = tables[index]
            val t0 = half[0]
            val t1 = half[1]
            // mask is all ones when the top bit of word 0 is set and 0 otherwise. It decides
            // whether the constant is XORed in before the left shift, and through −mask it sets
            // the low bit of word 1.
            val mask = t0 shr 63
            val d0 = ((t0 xor (0xe100000000000000UL.toLong() and mask)) shl 1) or (t1 ushr 63)
            doubled[0] = d0
            val d1 = (t1 shl 1) or -mask
            doubled[1] = d1
            val first = tables[1]
            val next = tables[index + 1]
            next[0] = d0 xor first[0]
            next[1] = first[1] xor d1
        }
    }

    fun clearSparseIntArray() {
        (data as SparseIntArray).clear()
    }

    /**
     * True only when the pool holds a runnable for task.id whose h() is true; a null task gives
     * false.
     */
    fun isDownloading(task: DownloadModel?): Boolean {
        if (task != null) {
            val pool = extra as B6.e_2
            val id = task.id
            // The lookup and the liveness check happen while holding the pool's monitor, the same
            // lock pause holds when it removes entries.
            val isRunning = synchronized(pool) {
                val runnable = (pool.runnables as SparseArray<*>).get(id) as d3.e_2?
                runnable != null && runnable.isAlive()
            }
            // A task that is not running returns false whatever its status. Only a non-negative
            // status is logged as unfinished but missing from the pool.
            if (task.getStatus() < 0) {
                if (!isRunning) {
                    return false
                }
            } else if (!isRunning) {
                Q6.g_2.k0(6, this, null, "%d status is[%s](not finish) & but not in the pool", task.id, task.getStatus())
                return false
            }
            return true
        }
        return false
    }

    /**
     * Replaces the 16 bytes of x in place with a value combined from one table lookup per byte, so
     * setKey must have built the table first. Byte 15 selects the starting entry, and bytes 14
     * down to 0 are folded in after it.
     */
    fun multiplyH(x: ByteArray) {
        var entry = (extra as Array<LongArray>)[x[15].toInt() and 0xff]
        var cHi = entry[0]
        var cLo = entry[1]
        for (index in 14 downTo 0) {
            entry = (extra as Array<LongArray>)[x[index].toInt() and 0xff]
            // carry holds the 8 low bits about to be shifted out of cLo. They are folded into cHi
            // at shifts of 0, 1, 2 and 7, as in setKey's 7-bit shift.
            val carry = cLo shl 56
            cLo = ((cLo ushr 8) or (cHi shl 56)) xor entry[1]
            cHi = (cHi ushr 8) xor entry[0] xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
        }
        // The high word is stored back at offset 0 and the low word at offset 8, overwriting x.
        V9.e_2.E(cHi, 0, x)
        V9.e_2.E(cLo, 8, x)
    }

    /**
     * Opens length slots at fromSlot, fills them with −1, and moves mappings at or after fromSlot
     * up by length. Nothing happens when the array is missing or fromSlot is past its end.
     * Example: with slots [a, b, c, …], inserting at 1 with length 2 gives [a, −1, −1, b, c, …],
     * and a mapping at 3 moves to 5.
     */
    fun insertSlots(fromSlot: Int, length: Int) {
        val slots = data as IntArray?
        if (slots != null && fromSlot < slots.size) {
            val to = fromSlot + length
            // The array is first grown to cover fromSlot + length. The copy moves size − fromSlot
            // − length values, so the last length values drop off the end.
            ensureCapacity(to)
            val grown = data as IntArray
            System.arraycopy(grown, fromSlot, grown, to, grown.size - fromSlot - length)
            Arrays.fill(data as IntArray, fromSlot, to, -1)
            val mappings = extra as ArrayList<*>?
            if (mappings != null) {
                // Each mapping is a t0_2 whose c field holds a slot position. Mappings at
                // positions before fromSlot are left alone.
                for (index in mappings.size - 1 downTo 0) {
                    val mapping = (extra as ArrayList<*>)[index] as t0_2
                    val position = mapping.c
                    if (position >= fromSlot) {
                        mapping.c = position + length
                    }
                }
            }
        }
    }

    /**
     * Closes length slots starting at fromSlot. Later values move down and the freed tail becomes
     * −1. Mappings inside the removed range are dropped, and mappings after it move down by
     * length. Example: fromSlot 2 with length 3 drops a mapping at 3 and moves one at 6 to 3.
     */
    fun removeSlots(fromSlot: Int, length: Int) {
        val slots = data as IntArray?
        if (slots != null && fromSlot < slots.size) {
            val to = fromSlot + length
            ensureCapacity(to)
            val grown = data as IntArray
            System.arraycopy(grown, to, grown, fromSlot, grown.size - fromSlot - length)
            val filled = data as IntArray
            Arrays.fill(filled, filled.size - length, filled.size, -1)
            val mappings = extra as ArrayList<*>?
            if (mappings != null) {
                // The list is walked backwards, so removeAt never shifts an entry that has not
                // been visited yet.
                for (index in mappings.size - 1 downTo 0) {
                    val mapping = (extra as ArrayList<*>)[index] as t0_2
                    val position = mapping.c
                    if (position >= fromSlot) {
                        if (position < to) {
                            (extra as ArrayList<*>).removeAt(index)
                        } else {
                            mapping.c = position - length
                        }
                    }
                }
            }
        }
    }

    /**
     * First tells the wrapped ActionMode.Callback in wrapper.q that the mode is destroyed, then
     * updates delegate. The g2 callback is removed only while f2 is set, and the e2 animation runs
     * only while e2 exists.
     */
    fun onActionModeDestroyed(mode: Y5.a_2) {
        val wrapper = data as a6.b_2
        (wrapper.q as ActionMode.Callback).onDestroyActionMode(wrapper.w(mode))
        val delegate = extra as C_2
        if (delegate.f2 != null) {
            delegate.U1.decorView.removeCallbacks(delegate.g2)
        }
        if (delegate.e2 != null) {
            delegate.h2?.b()
            val animator = T_2.a(delegate.e2)
            animator.a(0.0f)
            delegate.h2 = animator
            animator.f(t_2(2, this))
        }
        // d2 is cleared after the animator is set up. Then k2 requests fresh insets, and
        // delegate.M() runs last.
        delegate.d2 = null
        delegate.k2.requestApplyInsets()
        delegate.M()
    }

    /**
     * Insets are requested on k2 before the callback sees the menu. Each framework menu is wrapped
     * once and cached in wrapper.y, so repeated prepare calls give the callback the same wrapped
     * Menu.
     */
    fun onActionModePrepared(mode: Y5.a_2, menu: Menu): Boolean {
        (extra as C_2).k2.requestApplyInsets()
        val wrapper = data as a6.b_2
        val callback = wrapper.q as ActionMode.Callback
        val actionMode = wrapper.w(mode)
        val menus = wrapper.y as SimpleArrayMap
        // The first wrap of a menu needs it to be a k_2, or the cast throws.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = z_2(wrapper.x as Context, menu as k_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }

    /**
     * Status 0 is success, and the typeface goes to callback. Any other status is passed on
     * instead. Both paths are posted through executor rather than calling callback directly.
     */
    fun deliverTypefaceResult(result: O.h_2) {
        val executor = extra as N.c_2
        val callback = data as B7.e_2
        val status = result.b
        if (status == 0) {
            val typeface = result.a
            executor.execute(F.a_2(3, callback, typeface))
            return
        }
        executor.execute(p_2(status, 1, callback))
    }

    /**
     * Reads the id attribute of the parser's current tag, parses the following Constraint,
     * Guideline, Barrier and ConstraintOverride elements into a new set, and stores that set in
     * the SparseArray in extra under the id. Only the first id attribute is used, because the
     * method returns right after it. When the tag has no id attribute, nothing is stored.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraintSet = B.p_2()
        val attributeCount = parser.attributeCount
        for (index in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                // A value with a slash is resolved by name: "@id/header" looks up "header" in this
                // package. A value without a slash skips the lookup and gets −1.
                var identifier = if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    -1
                }
                // For −1, the text after the first character is parsed as a number, so "x12" gives
                // 12. A non-numeric rest throws NumberFormatException. A one-character value only
                // logs and keeps −1 as the key.
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1))
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    // The loop starts at the parser's current event. The ConstraintSet start tag
                    // itself matches no case and is simply passed over.
                    var eventType = parser.eventType
                    var constraint: B.k_2? = null
                    loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> parser.name
                            XmlPullParser.START_TAG -> {
                                when (parser.name) {
                                    "Layout" -> {
                                        // Layout, Motion, PropertySet, Transform and custom
                                        // attribute tags must come inside an open Constraint-like
                                        // element. Otherwise a RuntimeException is thrown, and the
                                        // catches below do not handle it.
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.d.a(context, Xml.asAttributeSet(parser))
                                    }
                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.c.a(context, Xml.asAttributeSet(parser))
                                    }
                                    "ConstraintOverride" -> {
                                        constraint = B.p_2.d(context, Xml.asAttributeSet(parser), true)
                                    }
                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.b.a(context, Xml.asAttributeSet(parser))
                                    }
                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.e.a(context, Xml.asAttributeSet(parser))
                                    }
                                    "Guideline" -> {
                                        constraint = B.p_2.d(context, Xml.asAttributeSet(parser), false)
                                        // Guidelines and barriers go through the same Constraint
                                        // parsing, then set d.a to true or d.g0 to 1 on the
                                        // result.
                                        constraint.d.a = true
                                    }
                                    "Barrier" -> {
                                        constraint = B.p_2.d(context, Xml.asAttributeSet(parser), false)
                                        constraint.d.g0 = 1
                                    }
                                    "CustomAttribute",
                                    "CustomMethod" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        B.b_2.a(context, parser, constraint.f)
                                    }
                                    "Constraint" -> {
                                        constraint = B.p_2.d(context, Xml.asAttributeSet(parser), false)
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                // End tags are matched in lower case, while start tags are matched
                                // exactly. A closing constraint-like tag commits the open entry
                                // under its a field, and a closing constraintset ends the loop.
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "guideline",
                                    "constraint",
                                    "constraintoverride" -> {
                                        // The !! throws when such a closing tag arrives with no
                                        // open constraint.
                                        constraintSet.c.put(constraint!!.a, constraint)
                                        constraint = null
                                    }
                                    "constraintset" -> break@loop
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse and I/O errors are printed and swallowed. Whatever the set holds by
                    // then is still stored under the id below.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                (extra as SparseArray<Any?>).put(identifier, constraintSet)
                return
            }
        }
    }

    /**
     * Sets the stored task's status to −2 before touching the pool, so the status changes even
     * when nothing is running. Returns false only when the store has no task with this id.
     */
    fun pause(id: Int): Boolean {
        val task = (data as TaskStore).getTask(id) ?: return false
        task.setStatus((-2).toByte())
        val pool = extra as B6.e_2
        pool.removeFinished()
        synchronized(pool) {
            val runnable = (pool.runnables as SparseArray<*>).get(id) as d3.e_2?
            if (runnable != null) {
                // The paused flag is set on the runnable, on its single connection and on each
                // entry in connections, and also on each one's fetchDataTask. Afterwards the
                // runnable is removed from the executor queue, which only affects it if it has not
                // started. The id is then dropped from runnables whether or not a runnable was
                // found.
                runnable.paused = true
                val fetcher = runnable.singleConnection
                if (fetcher != null) {
                    fetcher.paused = true
                    val fetchDataTask = fetcher.fetchDataTask
                    if (fetchDataTask != null) {
                        fetchDataTask.paused = true
                    }
                }
                // The loop iterates a clone, so changes to connections made during pausing cannot
                // disturb it.
                val fetchers = runnable.connections.clone() as ArrayList<*>
                for (item in fetchers) {
                    val other = item as d3.f_2?
                    if (other != null) {
                        other.paused = true
                        val fetchDataTask = other.fetchDataTask
                        if (fetchDataTask != null) {
                            fetchDataTask.paused = true
                        }
                    }
                }
                (pool.executor as ThreadPoolExecutor).remove(runnable)
            }
            (pool.runnables as SparseArray<*>).remove(id)
        }
        return true
    }

    /**
     * Ids are collected under the lock first and paused one by one afterwards. They come from
     * each runnable's task, not from the map keys.
     */
    fun pauseAll() {
        val pool = extra as B6.e_2
        val ids = ArrayList<Int>()
        synchronized(pool) {
            // Finished runnables are pruned first, so only entries still in the map are collected.
            pool.removeFinished()
            var index = 0
            while (index < (pool.runnables as SparseArray<*>).size()) {
                val runnables = pool.runnables as SparseArray<*>
                ids.add((runnables.get(runnables.keyAt(index)) as d3.e_2).task.id)
                index++
            }
        }
        // pause takes the pool lock again for each id, so the lock is not held across the whole
        // batch.
        for (id in ids) {
            pause(id)
        }
    }

    /**
     * Hands out and clears the info for flag 4 or 8 when that bit is set on holder's record.
     * Otherwise it returns null. Example: with flags 13, taking 4 leaves 9 and keeps the record.
     * Taking 8 next leaves 1, and since only bits 4 and 8 are tested, the record is removed
     * anyway.
     */
    fun takeTransition(holder: k0, flag: Int): r_2? {
        val records = data as SimpleArrayMap
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as x0_2?
            if (record != null) {
                val flags = record.a
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.a = remaining
                    val info: r_2? = if (flag == 4) {
                        record.b
                    } else {
                        if (flag != 8) {
                            // Only a flag that matches a set bit reaches this check. A flag that
                            // matches no bit returns null without throwing.
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        record.c
                    }
                    // A removed record is reset to zero flags and null infos before being passed
                    // to x0_2.d.c.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        x0_2.d.c(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * The unsigned value from 0 to 255 is narrowed to Byte, so 200 comes back as −56. Reading
     * through extra also advances the count in data. At end of stream, readUnsignedByte throws
     * EOFException.
     */
    @Throws(IOException::class)
    fun readByte(): Byte {
        return (extra as LittleEndianDataInputStream).readUnsignedByte().toByte()
    }

    /**
     * Calls the visitor's a, b and c in that order, passing this instance each time.
     */
    @Throws(IOException::class)
    fun accept(visitor: n3.b_2) {
        visitor.a(this)
        visitor.b(this)
        visitor.c(this)
    }

    /**
     * The containment check and the insert both hold registry.c's lock, so two callers cannot
     * register the same key. A duplicate key throws instead of replacing the existing provider.
     */
    fun registerSavedStateProvider(key: String, provider: t0.c_2) {
        val registry = data as u0.a_2
        synchronized(registry.c) {
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d.put(key, provider)
        }
    }

    /**
     * Clears only bit 1 of holder's flags. The record stays even when no flags remain, and an
     * unknown holder is ignored.
     */
    fun clearFlag(holder: k0) {
        val record = (data as SimpleArrayMap).get(holder) as x0_2? ?: return
        record.a = record.a and 1.inv()
    }

    /**
     * Searches extra from the last index down and marks only the first match it finds, replacing
     * its value with the shared i_2.a marker and setting c to true. A value that already holds the
     * marker is left unchanged.
     */
    fun removeTransition(holder: k0) {
        val oldChangedHolders = extra as h_2
        var index = oldChangedHolders.i() - 1
        while (index >= 0) {
            if (holder !== oldChangedHolders.j(index)) {
                index--
                continue
            }
            val values = oldChangedHolders.q
            val value = values[index]
            val deleted = i_2.a
            if (value !== deleted) {
                values[index] = deleted
                oldChangedHolders.c = true
            }
            break
        }
        // The record is removed from data whether or not holder was found in extra, then reset and
        // passed to x0_2.d.c, as in takeTransition.
        val record = (data as SimpleArrayMap).remove(holder) as x0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            x0_2.d.c(record)
        }
    }

    /**
     * Throws once registry.h is false. The i.i_2 in extra is created on the first call and reused
     * on later ones.
     */
    fun enableSavedStateRestore() {
        if (!(data as u0.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = extra as i.i_2?
        extra = recreator ?: i.i_2(this)
        try {
            // getDeclaredConstructor only confirms that l_2 has a no-argument constructor of any
            // visibility. A missing one is rethrown as IllegalArgumentException.
            androidx.lifecycle.l_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.l_2::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e
            )
        }
        // b is a LinkedHashSet, so repeated calls add the class name only once.
        val registry = extra as i.i_2?
        if (registry != null) {
            val name = androidx.lifecycle.l_2::class.java.name
            (registry.b as LinkedHashSet<Any?>).add(name)
        }
    }

    @Synchronized
    fun startDownload(
        url: String,
        filePath: String?,
        pathAsDirectory: Boolean,
        maxProgressCount: Int,
        minIntervalMillis: Int,
        maxRetryTimes: Int,
        forceReDownload: Boolean,
        header: h3.b_2?,
        wifiRequired: Boolean
    ) {
        a3.s_2.a()
        val configuration = d3.b_2.a
        configuration.d()
        val id = e0.f_2.m(url, filePath, pathAsDirectory)
        var task = (data as TaskStore).getTask(id)
        var path: String? = null
        var changed = true
        val blocks: ArrayList<*>?
        if (!pathAsDirectory && task == null) {
            // For a file path with no exact match, a task under the directory's id is looked
            // up. Its blocks are carried over only when its stored path equals filePath.
            val directoryPath = k3.e_2.d(filePath)
            configuration.d()
            val directoryId = e0.f_2.m(url, directoryPath, true)
            task = (data as TaskStore).getTask(directoryId)
            blocks = if (task != null && filePath == task.getTargetFilePath()) {
                (data as TaskStore).getSegments(directoryId)
            } else {
                null
            }
        } else {
            blocks = null
        }
        if (E6.b_2.I(id, task, this, true)) {
            return
        }
        // The path comes from the existing task first, then from filePath when it names a file.
        // For a new directory download it stays null.
        if (task != null) {
            path = task.getTargetFilePath()
        } else if (filePath != null && !pathAsDirectory) {
            path = filePath
        }
        if (E6.b_2.H(id, path, forceReDownload, true)) {
            return
        }
        // A new task starts at 0 bytes with path plus ".temp" as its temporary path. An existing
        // task supplies its own progress and temporary path.
        val downloadedBytes = if (task != null) task.soFar.get() else 0L
        val temporaryPath = if (task != null) task.getTempFilePath() else path + ".temp"
        // When this check returns true, a stored task and its segments are deleted before
        // returning.
        if (E6.b_2.G(id, downloadedBytes, temporaryPath, path, this)) {
            if (task != null) {
                (data as TaskStore).remove(id)
                (data as TaskStore).clearSegments(id)
            }
            return
        }
        // Statuses −2, −1, 1, 6 and 2 keep the existing task's progress. A task with any other
        // status falls through to the reset branch, keeps its object and restarts at 0 bytes with
        // status 1.
        if (task != null && (task.getStatus().toInt() == -2 || task.getStatus().toInt() == -1 || task.getStatus().toInt() == 1 ||
                    task.getStatus().toInt() == 6 || task.getStatus().toInt() == 2)
        ) {
            val oldId = task.id
            // An id change moves the task: the old record and its segments are deleted, and blocks
            // carried over from the directory lookup are saved again under the new id.
            if (oldId != id) {
                (data as TaskStore).remove(oldId)
                (data as TaskStore).clearSegments(task.id)
                task.id = id
                task.path = filePath
                task.pathAsDirectory = pathAsDirectory
                if (blocks != null) {
                    for (item in blocks) {
                        val block = item as ConnectionModel
                        block.id = id
                        (data as TaskStore).addSegment(block)
                    }
                }
            } else if (!TextUtils.equals(url, task.url)) {
                task.url = url
            } else {
                // Same id and same url: nothing is written back to the store, but a runnable is
                // still started.
                changed = false
            }
        } else {
            if (task == null) {
                task = DownloadModel()
            }
            task.url = url
            task.path = filePath
            task.pathAsDirectory = pathAsDirectory
            task.id = id
            task.setSoFar(0L)
            task.setTotal(0L)
            task.setStatus(1.toByte())
            // A fresh or reset task has one connection, so getSoFar reads its soFar rather than
            // summing segments.
            task.connectionCount = 1
        }
        if (changed) {
            (data as TaskStore).addTask(task)
        }
        // The runnable gets the task, header, this manager and the progress and retry settings.
        // The pool in extra runs it.
        val downloadRunnable = d3.e_2(
            task, header, this, minIntervalMillis, maxProgressCount, forceReDownload, wifiRequired, maxRetryTimes
        )
        (extra as B6.e_2).execute(downloadRunnable)
    }

    /**
     * Reuses the first cached binding of ReadOnlyTextFieldBinding if there is one. Otherwise it
     * inflates a new field and tags its root with the new binding, so a later Delegate(container)
     * can collect it again. Each field is appended to the end of the container.
     */
    fun addTextField(hintResId: Int, text: String, clickListener: ((Any?) -> Any?)?): ReadOnlyTextInputEditText {
        val container = data as LinearLayout
        val hint = container.context.getString(hintResId)
        val recycledItems =
            (extra as LinkedHashMap<Any?, Any?>).get(ReadOnlyTextFieldBinding::class.java) as MutableList<Any?>?
        var item = recycledItems?.removeFirstOrNull() as ReadOnlyTextFieldBinding?
        if (item != null) {
            container.addView(item.rootLayout)
        } else {
            val context = container.context
            val view = ContextUtils.getLayoutInflater(context).inflate(R.layout.read_only_text_field, container, false)
            container.addView(view)
            // A layout without the text_field view fails with a NullPointerException that names
            // the missing resource.
            val textField = m_2.s(view, R.id.text_field) as ReadOnlyTextInputEditText?
            if (textField == null) {
                val resourceName = view.resources.getResourceName(R.id.text_field)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val layout = view as ReadOnlyTextInputLayout
            item = ReadOnlyTextFieldBinding(layout, textField, layout)
            layout.tag = item
        }
        val textFieldLayout = item.textFieldLayout
        val editText = item.textField
        textFieldLayout.hint = hint
        // A click listener makes the field a non-selectable drop-down. With no listener the text
        // is selectable, and passing null clears any listener left on a recycled field.
        textFieldLayout.isDropDown = clickListener != null
        editText.setText(text)
        editText.setTextIsSelectable(clickListener == null)
        editText.setOnClickListener(if (clickListener != null) ClickListenerWrapper(clickListener, 1) else null)
        return editText
    }

    /**
     * Returns the span wrapper that f builds, or null while f has not yet added a span.
     */
    override fun b(): Any? {
        return data as A_2?
    }

    /**
     * Creates a record for holder when none exists, stores info in c and sets bit 8. An earlier
     * value in c is overwritten, and takeTransition with flag 8 later returns it.
     */
    fun putTransition(holder: k0, info: r_2?) {
        val records = data as SimpleArrayMap
        var record = records.get(holder) as x0_2?
        if (record == null) {
            record = x0_2.a()
            records.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    /**
     * The size limit b is read while holding cache.g's lock. A bitmap at or below it goes into the
     * cache in extra. A larger one instead triggers l(key) on the cache and is handed, with its
     * size, to the listener in data.
     */
    override fun d(key: V0.a_2, bitmap: Bitmap, extras: Map<*, *>) {
        val size = AndroidFtpUtils.getBitmapByteCount(bitmap)
        val cache = extra as V0.e_2
        val maxSize = synchronized(cache.g as e0.b_2) {
            cache.b
        }
        if (size <= maxSize) {
            (extra as V0.e_2).k(key, V0.d_2(bitmap, extras, size))
            return
        }
        (extra as V0.e_2).l(key)
        (data as E9.i_2).f(key, bitmap, extras, size)
    }

    /**
     * ECGOST3410 signing: the message bytes are reversed before being read as a non-negative
     * integer e. r is the x-coordinate of the point from parameters.g and k, reduced mod n, and s
     * = (k·e + d·r) mod n.
     */
    override fun generateSignature(message: ByteArray): Array<BigInteger> {
        val reversed = V9.e_2.H(message)
        val digest = BigInteger(1, reversed)
        val key = data as ECKeyParameters
        val parameters = key.parameters
        val order = parameters.n
        val privateValue = (key as ECPrivateKeyParameters).d
        val multiplier: ECMultiplier = FixedPointCombMultiplier()
        // The loop retries with a fresh k whenever k, r or s is zero. Each k is drawn from extra's
        // SecureRandom with n's bit length, so init must have run for signing first.
        while (true) {
            val k = BigIntegers.createRandomBigInteger(order.bitLength(), extra as SecureRandom)
            val zero = ECConstants.ZERO
            if (k != zero) {
                val point = multiplier.multiply(parameters.g, k).normalize()
                val r = point.affineXCoord.toBigInteger().mod(order)
                if (r != zero) {
                    val s = k.multiply(digest).add(privateValue.multiply(r)).mod(order)
                    if (s != zero) {
                        return arrayOf(r, s)
                    }
                }
            }
        }
    }

    /**
     * When bit 4 of metadata.c is set, this returns true without adding a span. Otherwise sequence
     * is wrapped once in an A_2, reusing it directly when it is already Spannable, and start to
     * end gets a span for metadata.
     */
    override fun f(sequence: CharSequence, start: Int, end: Int, metadata: x_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        // data stays the same A_2 across calls, so every later span lands on the first wrapped
        // sequence.
        if (data == null) {
            data = A_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // Returning true keeps processing going.
        val span = y_2(metadata)
        (data as A_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun verifySignature(message: ByteArray, r: BigInteger, s: BigInteger): Boolean {
        val reversed = V9.e_2.H(message)
        val digest = BigInteger(1, reversed)
        val order = (data as ECKeyParameters).parameters.n
        val one = ECConstants.ONE
        // r and s outside [1, n − 1] are rejected before any point arithmetic. The point at
        // infinity also fails, and otherwise its x mod n must equal r.
        if (r >= one && r < order && s >= one && s < order) {
            // The reversed message is read as a non-negative integer and must be invertible mod n.
            // z1 is s times its inverse, and z2 is n − r times its inverse, both reduced mod n.
            val inverse = BigIntegers.modOddInverse(order, digest)
            val z1 = s.multiply(inverse).mod(order)
            val z2 = order.subtract(r).multiply(inverse).mod(order)
            val key = data as ECKeyParameters
            val point = ECAlgorithms.sumOfTwoMultiplies(
                key.parameters.g, z1, (key as ECPublicKeyParameters).q, z2
            ).normalize()
            if (!point.isInfinity) {
                return point.affineXCoord.toBigInteger().mod(order) == r
            }
        }
        return false
    }

    /**
     * Needs init first. Private and public keys both expose n through parameters.
     */
    override fun getOrder(): BigInteger {
        return (data as ECKeyParameters).parameters.n
    }

    @Throws(IOException::class)
    fun skipPadding(alignment: Alignment) {
        if (alignment != Alignment.ONE) {
            val padding = alignment.offByOneAlignment
            val position = (data as CountingInputStream).count
            // The position is rounded up to the next multiple: with padding 3 (FOUR) at position 5,
            // (3 + 5) and not 3 = 8, so 3 bytes are read. ONE skips nothing.
            var skip = ((padding + position) and padding.toLong().inv()) - position
            // Each skipped byte goes through readByte, so running out of input surfaces as
            // EOFException partway through the padding.
            while (true) {
                val remaining = skip - 1L
                if (skip <= 0L) {
                    return
                }
                readByte()
                skip = remaining
            }
        }
    }

    /**
     * A username and password login compares the MD5 of the given password with the stored
     * userpassword, ignoring case. An anonymous login succeeds only when a user named anonymous
     * has a homedirectory key. Any other Authentication type throws IllegalArgumentException
     * rather than failing authentication.
     */
    @Throws(AuthenticationFailedException::class)
    fun authenticate(authentication: Authentication): a_2? {
        if (authentication is UsernamePasswordAuthentication) {
            val username = authentication.username
            var password = authentication.password
            if (username == null) {
                throw AuthenticationFailedException("Authentication failed")
            }
            // A missing password counts as empty, so its MD5 can still match a stored value.
            if (password == null) {
                password = ""
            }
            // An unknown user fails with the same message as a wrong password.
            val storedPassword = (extra as BaseProperties).getProperty("ftpserver.user.$username.userpassword")
                ?: throw AuthenticationFailedException("Authentication failed")
            val encryptedPassword = try {
                EncryptUtils.encryptMD5(password)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
            val encrypted = encryptedPassword.lowercase(Locale.getDefault())
            val stored = storedPassword.lowercase(Locale.getDefault())
            val length = stored.length
            // Compare without returning early
            var diff = encrypted.length xor stored.length
            for (index in 0 until length) {
                // Indexes wrap with modulo, so strings of different lengths can still be compared
                // in full. In that case the length XOR above has already made diff nonzero.
                diff = diff or (encrypted[index % encrypted.length].code xor stored[index % stored.length].code)
            }
            if (diff != 0) {
                throw AuthenticationFailedException("Authentication failed")
            }
            // A user with a correct password but no homedirectory key gets null back here rather
            // than an exception.
            return loadUser(username)
        }
        if (authentication !is AnonymousAuthentication) {
            throw IllegalArgumentException("Authentication not supported by this user manager")
        }
        if (!userExists("anonymous")) {
            throw AuthenticationFailedException("Authentication failed")
        }
        return loadUser("anonymous")
    }

    /**
     * Signing needs a private key and verifying a public key. A ParametersWithRandom
     * wrapper brings its own SecureRandom, otherwise CryptoServicesRegistrar supplies one. When
     * verifying, extra becomes null.
     */
    override fun init(forSigning: Boolean, parameters: CipherParameters) {
        var provided = parameters
        var providedRandom: SecureRandom? = null
        if (forSigning) {
            if (provided is ParametersWithRandom) {
                providedRandom = provided.random
                provided = provided.parameters
            }
            data = provided as ECPrivateKeyParameters
            if (providedRandom == null) {
                providedRandom = CryptoServicesRegistrar.getSecureRandom()
            }
        } else {
            data = provided as ECPublicKeyParameters
        }
        extra = providedRandom
        R2.a_2.D("ECGOST3410", data as ECKeyParameters, forSigning)
        n_2.a()
    }

    /**
     * At TRIM_MEMORY_BACKGROUND (40) or above, the cache gets o(−1). From TRIM_MEMORY_RUNNING_LOW
     * (10) up to below TRIM_MEMORY_UI_HIDDEN (20), it gets o with half of c, read under cache.g's
     * lock, so c of 8 MB gives 4 MB. Levels 20 to 39 and below 10 do nothing.
     */
    override fun j(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            (extra as V0.e_2).o(-1)
            return
        }
        if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            val cache = extra as V0.e_2
            val size = synchronized(cache.g as e0.b_2) {
                cache.c
            }
            cache.o(size / 2)
            return
        }
    }

    /**
     * Sets each side's padding and, where needed, its margins, then returns windowInsets unchanged
     * to the caller.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: C0_2): C0_2 {
        val config = extra as C3.b_2
        val initialState = data as C3.d_2
        val paddingFlags = config.paddingFlags
        // The four gesture flags are computed once here, and both the padding and the margin steps
        // test them.
        val paddingBottomSystemGestureInsets = E6.b_2.E(0, 8)
        val paddingRightSystemGestureInsets = E6.b_2.E(0, 4)
        val paddingTopSystemGestureInsets = E6.b_2.E(0, 2)
        val paddingLeftSystemGestureInsets = E6.b_2.E(0, 1)
        val insets = windowInsets.a
        val mandatoryInsets = insets.l()
        val systemGestureInsets = insets.k()
        if (Log.isLoggable("Insetter", Log.DEBUG)) {
            Log.d(
                "Insetter",
                String.format(
                    Locale.US,
                    "applyInsetsToView. View: %s. Insets: %s. State: %s",
                    view,
                    windowInsets,
                    initialState
                )
            )
        }
        // Padding is built from the initial padding in initialState, not the current one, so
        // repeated inset passes do not stack. An initial left of 16 with a mandatory inset of 24
        // gives 40 on every pass, never 64.
        val padding = initialState.a
        var paddingLeft = view.paddingLeft
        // Per side, gesture insets apply when that flag is set. Otherwise mandatory insets apply
        // when the config's padding flag is set, and otherwise the current padding stays.
        if (paddingLeftSystemGestureInsets) {
            paddingLeft = padding.a + systemGestureInsets.a
        } else if (E6.b_2.E(paddingFlags, 1)) {
            paddingLeft = padding.a + mandatoryInsets.a
        }
        var paddingTop = view.paddingTop
        if (paddingTopSystemGestureInsets) {
            paddingTop = padding.b + systemGestureInsets.b
        } else if (E6.b_2.E(paddingFlags, 2)) {
            paddingTop = padding.b + mandatoryInsets.b
        }
        var paddingRight = view.paddingRight
        if (paddingRightSystemGestureInsets) {
            paddingRight = padding.c + systemGestureInsets.c
        } else if (E6.b_2.E(paddingFlags, 4)) {
            paddingRight = mandatoryInsets.c + padding.c
        }
        var paddingBottom = view.paddingBottom
        if (paddingBottomSystemGestureInsets) {
            paddingBottom = padding.d + systemGestureInsets.d
        } else if (E6.b_2.E(paddingFlags, 8)) {
            paddingBottom = padding.d + mandatoryInsets.d
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        if (Log.isLoggable("Insetter", Log.DEBUG)) {
            Log.d(
                "Insetter",
                String.format(
                    Locale.US,
                    "applyInsetsToView. Applied padding to %s: left=%d, top=%d, right=%d, bottom=%d}",
                    view,
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            )
        }
        // A margin changes only on a side whose gesture flag is set, where it becomes the initial
        // margin plus the gesture inset. Every other side keeps its current margin.
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val initialMargin = initialState.b
            val leftMargin = layoutParams.leftMargin
            val finalLeftMargin = if (paddingLeftSystemGestureInsets) {
                initialMargin.a + systemGestureInsets.a
            } else if (!paddingLeftSystemGestureInsets) {
                leftMargin
            } else {
                initialMargin.a + mandatoryInsets.a
            }
            val topMargin = layoutParams.topMargin
            val finalTopMargin = if (paddingTopSystemGestureInsets) {
                initialMargin.b + systemGestureInsets.b
            } else if (!paddingTopSystemGestureInsets) {
                topMargin
            } else {
                initialMargin.b + mandatoryInsets.b
            }
            val rightMargin = layoutParams.rightMargin
            val finalRightMargin = if (paddingRightSystemGestureInsets) {
                initialMargin.c + systemGestureInsets.c
            } else if (paddingRightSystemGestureInsets) {
                mandatoryInsets.c + initialMargin.c
            } else {
                rightMargin
            }
            val bottomMargin = layoutParams.bottomMargin
            val finalBottomMargin = if (paddingBottomSystemGestureInsets) {
                initialMargin.d + systemGestureInsets.d
            } else if (!paddingBottomSystemGestureInsets) {
                bottomMargin
            } else {
                initialMargin.d + mandatoryInsets.d
            }
            // Layout params are reassigned only when some margin changed, since assigning them
            // requests a new layout.
            if (leftMargin != finalLeftMargin || topMargin != finalTopMargin ||
                rightMargin != finalRightMargin || bottomMargin != finalBottomMargin
            ) {
                layoutParams.leftMargin = finalLeftMargin
                layoutParams.topMargin = finalTopMargin
                layoutParams.rightMargin = finalRightMargin
                layoutParams.bottomMargin = finalBottomMargin
                view.layoutParams = layoutParams
                if (Log.isLoggable("Insetter", Log.DEBUG)) {
                    Log.d(
                        "Insetter",
                        String.format(
                            Locale.US,
                            "applyInsetsToView. Applied margin to %s: left=%d, top=%d, right=%d, bottom=%d}",
                            view,
                            finalLeftMargin,
                            finalTopMargin,
                            finalRightMargin,
                            finalBottomMargin
                        )
                    )
                }
            }
        }
        return windowInsets
    }

    /**
     * Empties the recycled-binding map, so addTextField inflates new fields from then on.
     */
    fun clearCache() {
        (extra as LinkedHashMap<*, *>).clear()
    }

    /**
     * Sets every slot to −1 without shrinking the array, and drops the mappings list. While extra
     * is null, insertSlots and removeSlots skip mapping updates.
     */
    fun clear() {
        val slots = data as IntArray?
        if (slots != null) {
            Arrays.fill(slots, -1)
        }
        extra = null
    }

    /**
     * Refuses id 0 and tasks that are still running in the pool, logging the reason and returning
     * false. Otherwise it deletes the task and its segments, even when the store holds no such
     * task, and returns true.
     */
    fun clearTask(taskId: Int): Boolean {
        val taskStore = data as TaskStore
        if (taskId == 0) {
            Q6.g_2.G0(this, "The task[%d] id is invalid, can't clear it.", taskId)
            return false
        }
        if (isDownloading(taskStore.getTask(taskId))) {
            Q6.g_2.G0(this, "The task[%d] is downloading, can't clear it.", taskId)
            return false
        }
        taskStore.remove(taskId)
        taskStore.clearSegments(taskId)
        return true
    }

    /**
     * Throws until registry.g is set. Each key is handed out at most once because it is removed
     * after reading.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = data as u0.a_2
        if (!registry.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        // When the last key is consumed, registry.f is set to null, so later calls return null at
        // once.
        val restored = registry.f ?: return null
        val bundle = if (restored.containsKey(key)) m_2.A(key, restored) else null
        restored.remove(key)
        if (restored.isEmpty) {
            registry.f = null
        }
        return bundle
    }

    /**
     * The notification shows the server URL, or the no-URL text when FtpServerUrl has none.
     * Tapping it opens FtpServerActivity, and its stop action broadcasts "stop" to
     * FtpServerReceiver. The service then runs in the foreground under notification id 1.
     */
    fun startForeground() {
        val service = data as FtpServerService
        var text = FtpServerUrl.getUrl()
        if (text == null) {
            text = service.getString(R.string.ftp_server_no_url)
        }
        val intent = IntentUtils.createIntent(FtpServerActivity::class)
        // The class hash codes keep the two request codes apart.
        val activity = PendingIntent.getActivity(
            service, FtpServerActivity::class.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The stop intent names the receiver class explicitly and is built on the application
        // context rather than the service.
        val stopIntent = Intent(ApplicationHolder.getApplication(), FtpServerReceiver::class.java).setAction("stop")
        val broadcast = PendingIntent.getBroadcast(
            service, FtpServerReceiver::class.hashCode(), stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = FtpServerNotifications.template.createBuilder(service)
        builder.contentText = F.NotificationBuilder.limitCharSequenceLength(text)
        builder.contentIntent = activity
        val stopTitle = service.getString(R.string.stop)
        builder.actions.add(F.NotificationAction(R.drawable.ic_stop_white_24dp, stopTitle, broadcast))
        val notification = builder.build()
        service.startForeground(1, notification)
    }

    /**
     * A user exists exactly when its homedirectory key is present. A user with only a password is
     * not found.
     */
    fun userExists(name: String): Boolean {
        val baseKey = "ftpserver.user.$name."
        val keyHomeDir = baseKey + "homedirectory"
        return (extra as BaseProperties).containsKey(keyHomeDir)
    }

    /**
     * Looks key up in the cache in extra and copies the first two fields of the cached entry into
     * a new V0.b_2. Returns null when the key is absent.
     */
    override fun r(key: V0.a_2): V0.b_2? {
        val value = (extra as V0.e_2).g(key) as V0.d_2?
        if (value != null) {
            return V0.b_2(value.a, value.b)
        }
        return null
    }

    /**
     * The first call creates max(capacity, 10) + 1 slots, so capacity 3 gives 11. Later growth
     * doubles the size until it exceeds capacity, so 11 with capacity 30 goes to 22 and then 44.
     * Every new slot starts at −1.
     */
    fun ensureCapacity(capacity: Int) {
        val slots = data as IntArray?
        if (slots == null) {
            val created = IntArray(Math.max(capacity, 10) + 1)
            data = created
            Arrays.fill(created, -1)
            return
        }
        // Nothing changes when capacity is already below the current size.
        if (capacity >= slots.size) {
            var newSize = slots.size
            while (newSize <= capacity) {
                newSize *= 2
            }
            val grown = IntArray(newSize)
            data = grown
            System.arraycopy(slots, 0, grown, 0, slots.size)
            val filled = data as IntArray
            Arrays.fill(filled, slots.size, filled.size, -1)
        }
    }

    /**
     * Kind 9 builds lookup data for the point in extra on curve data. Any other kind reuses or
     * creates a b9.a_2 for the multiplier in data.
     */
    override fun precompute(existing: PreCompInfo?): PreCompInfo {
        when (kind) {
            9 -> {
                val curve = data as X8.h_2
                val existingPrecomp = if (existing is X8.r_2) existing else null
                val bits = X8.A_2.h(curve)
                // For a 256-bit curve, width is 6, the lookup holds 64 entries, spacing is (256 +
                // 5) / 6 = 43, and 7 points are made.
                val width = if (bits > 250) 6 else 5
                val lookupSize = 1 shl width
                // An existing result is returned as is when its lookup already holds at least
                // 2^width entries.
                if (existingPrecomp != null) {
                    val lookupTable = existingPrecomp.b
                    if (lookupTable != null && lookupTable.m() >= lookupSize) {
                        return existingPrecomp
                    }
                }
                val spacing = (bits + width - 1) / width
                val pointCount = width + 1
                val points = arrayOfNulls<X8.p_2>(pointCount)
                points[0] = extra as X8.p_2
                // Each point is derived from the previous one by x(spacing). The extra point at
                // index width combines points 0 and 1 through v.
                for (index in 1 until width) {
                    points[index] = points[index - 1]!!.x(spacing)
                }
                points[width] = points[0]!!.v(points[1])
                curve.p(points, 0, pointCount, null)
                val lookup = arrayOfNulls<X8.p_2>(lookupSize)
                lookup[0] = points[0]
                // Each lookup index is built from the index with its lowest set bit cleared,
                // combined through a with the point for that bit. Higher bits are filled first, so
                // the source entry always exists. Entry 0 is points[0] itself.
                for (bit in width - 1 downTo 0) {
                    val power = points[bit]
                    val step = 1 shl bit
                    var index = step
                    while (index < lookupSize) {
                        lookup[index] = lookup[index - step]!!.a(power)
                        index += step shl 1
                    }
                }
                curve.p(lookup, 0, lookupSize, null)
                val result = X8.r_2()
                result.b = curve.b(lookup, lookupSize)
                result.a = points[width]
                result.c = width
                return result
            }
            else -> {
                // A cached b9.a_2 is kept only when it belongs to this same multiplier and already
                // has its point. Otherwise a new one is built from extra's point with
                // parameters.d.
                val multiplier = data as b9.b_2
                var precomp = if (existing is b9.a_2) existing else null
                if (precomp == null || precomp.a !== multiplier || precomp.b == null) {
                    val parameters = multiplier.b
                    val point = (extra as X8.p_2).t(parameters.d as X8.A_2)
                    precomp = b9.a_2()
                    precomp.a = multiplier
                    precomp.b = point
                }
                return precomp
            }
        }
    }

    /**
     * Only kind 7 has its own text, printing data as the lower bound and extra as the upper bound.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> "Bounds{lower=" + (data as J.b_2) + " upper=" + (extra as J.b_2) + "}"
            else -> super.toString()
        }
    }

    /**
     * skipBytes may skip fewer bytes when input runs out. Any shortfall becomes EOFException, so
     * the call either skips all toSkip bytes or fails, and the count in data advances either way.
     */
    @Throws(IOException::class)
    fun skipFully(toSkip: Int) {
        if (toSkip != (extra as LittleEndianDataInputStream).skipBytes(toSkip)) {
            throw EOFException()
        }
    }

    /**
     * A missing key throws, while a key mapped to null returns null. This separates an absent key
     * from an empty value.
     */
    fun getProperty(key: String): Any? {
        val properties = extra as HashMap<Any?, Any?>
        if (!properties.containsKey(key)) {
            throw MissingPropertyException("The property " + key + " is not available in this runtime")
        }
        return properties[key]
    }

    /**
     * Waits up to 5 seconds for count permits, then reserves count consecutive numbers starting at
     * the counter's old value. With the counter at 10 and count 3, it returns 10, 11 and 12 and
     * leaves the counter at 13. The permits are not released here.
     */
    fun acquireCredits(count: Int): LongArray {
        val sem = extra as Semaphore
        try {
            if (sem.tryAcquire(count, 5000, TimeUnit.MILLISECONDS)) {
                val counter = data as AtomicLong
                val amount = count.toLong()
                // getAndAdd reserves the whole range in one atomic step, so concurrent callers
                // never get overlapping numbers.
                val start = counter.getAndAdd(amount)
                return LongArray(count) { index -> start + index }
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            throw SMBRuntimeException("Got interrupted waiting for " + count + " to be available. Credits available at this moment: " + sem.availablePermits())
        }
        throw SMBRuntimeException("Not enough credits (" + sem.availablePermits() + " available) to hand out " + count + " sequence numbers")
    }

    /**
     * When the user carries a plain password, its MD5 is returned. Otherwise the stored
     * userpassword is returned, falling back to the MD5 of an empty string.
     */
    fun getPassword(user: a_2): String {
        val name = user.a
        val password = user.b
        if (password != null) {
            try {
                return EncryptUtils.encryptMD5(password)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
        var encryptedPassword = try {
            EncryptUtils.encryptMD5("")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
        // Unknown users and users without a userpassword key both get the empty-password MD5.
        if (userExists(name)) {
            val key = "ftpserver.user.$name.userpassword"
            encryptedPassword = (extra as BaseProperties).getProperty(key, encryptedPassword)
        }
        return encryptedPassword
    }

    /**
     * Scans the registered providers while holding registry.c's lock and returns the one under the
     * SavedStateHandlesProvider key. Returns null when it is absent or null.
     */
    fun findSavedStateProvider(): t0.c_2? {
        val registry = data as u0.a_2
        synchronized(registry.c) {
            for (entry in (registry.d as Map<*, *>).entries) {
                val key = entry.key as String
                val value = entry.value as t0.c_2?
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && value != null) {
                    return value
                }
            }
            return null
        }
    }

    /**
     * Single-block tasks report soFar. Multi-block tasks sum currentOffset − startOffset over their
     * blocks, but only when the stored block count equals connectionCount, otherwise 0. Blocks
     * (startOffset=0, currentOffset=400) and (startOffset=500, currentOffset=700) give 600.
     */
    fun getSoFar(taskId: Int): Long {
        val taskStore = data as TaskStore
        val task = taskStore.getTask(taskId)
        var bytes = 0L
        if (task != null) {
            val count = task.connectionCount
            if (count <= 1) {
                return task.soFar.get()
            }
            val blockInfoList = taskStore.getSegments(taskId)
            // When the number of stored blocks differs from connectionCount, the result is 0
            // rather than a partial sum.
            if (blockInfoList.size == count) {
                for (item in blockInfoList) {
                    val block = item as ConnectionModel
                    bytes += block.currentOffset - block.startOffset
                }
                return bytes
            }
        }
        return 0L
    }

    companion object {
        /**
         * Counts how many full groups of chunkSize fit in length. A trailing partial group is not
         * counted. For example, length 10 with chunkSize 4 leaves pos at 2 and returns 2, and
         * length 0 with a positive chunkSize returns 0.
         */
        @JvmStatic
        fun countChunks(length: Int, chunkSize: Int): Int {
            var pos = 0
            var count = 0
            for (index in 0 until length) {
                if (++pos == chunkSize) {
                    count++
                    pos = 0
                } else if (pos > chunkSize) {
                    count++
                    pos = 1
                }
            }
            return if (pos + 1 > chunkSize) count + 1 else count
        }
    }
}
