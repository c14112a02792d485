/*
 * Subscribes the device to Firebase Cloud Messaging topics built from a product list and a hashed
 * id, records those topics in Realm, then unsubscribes from and deletes stored topics that are no
 * longer current. doSubscribe launches on the main scope, does all Firebase and Realm work on the
 * IO dispatcher, then calls the optional listener back on the main thread. getSha1 and
 * convertToHex produce the hex digest used in the parent topic name.
 */
package com.zenrarex.xkeeperMobile.service

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xk.rest.param.PCProduct
import com.zenrarex.xk.rest.param.Product
import com.zenrarex.xkeeperMobile.App
import com.zenrarex.xkeeperMobile.realm.MessagingSubscribeInfoItem
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessagingHelper {

    val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * The empty body swallows any exception from doSubscribe's coroutine, so a failure ends the
     * job and finishListener is never called.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
    }

    fun doSubscribe(ctx: Context, id: String?, products: List<Product>, finishListener: (()->Unit)?): Job {
        return coroutineScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                val realm = (ctx.applicationContext as App).realm()

                val topics = arrayListOf<String>()

                products.forEach {
                    // Only the two product subtypes yield a topic; for example MobileProduct with
                    // id 5 gives "from_xk_mobile_5", and any other Product is skipped.
                    val topic: String? = when(it) {
                        is MobileProduct -> "from_xk_mobile_${it.id}"
                        is PCProduct -> "from_xk_pc_${it.id}"
                        else -> null
                    }
                    if(topic != null) {
                        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        topics += topic
                    }
                }

                // A null id hashes to forty zeros, so every caller without an id shares one parent
                // topic.
                val parentTopic = "to_xk_parent_${getSha1(id)}"
                FirebaseMessaging.getInstance().subscribeToTopic(parentTopic)
                topics += parentTopic

                // Realm writes run in one transaction and are cancelled on any exception, but
                // Firebase subscribe and unsubscribe calls already made stay in effect.
                try {
                    realm.beginTransaction()
                    for(topic in topics) {
                        realm.insertOrUpdate(MessagingSubscribeInfoItem().apply {
                            this.topic = topic
                            this.id = id
                        })
                    }

                    // Topics stored earlier but no longer current are unsubscribed and removed
                    val unsubscribeTopics = realm.where(MessagingSubscribeInfoItem::class.java).not().`in`("topic", topics.toTypedArray()).findAll()
                    // The topic is read before deleteFromRealm because the managed object can no
                    // longer be read once deleted.
                    for(t in unsubscribeTopics) {
                        t.topic?.also {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
                        }
                        t.deleteFromRealm()
                    }
                    realm.commitTransaction()
                } catch(ex: Exception) {
                    if(realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                }

                // This topic is never stored in Realm, so the cleanup query never unsubscribes it.
                FirebaseMessaging.getInstance().subscribeToTopic("to_xk_parent_all")
            }

            withContext(Dispatchers.Main) {
                finishListener?.invoke()
            }
        }
    }

    /**
     * Returns lowercase hex SHA-1 of the string's ISO-8859-1 bytes; a null input or any exception
     * gives forty zeros.
     */
    fun getSha1(str: String?): String {
        if(str == null) {
            return "0000000000000000000000000000000000000000"
        }
        return try {
            val SHA1 = "SHA-1"
            val md = MessageDigest.getInstance(SHA1)
            val textBytes = str.toByteArray(charset("ISO-8859-1"))
            md.update(textBytes, 0, textBytes.size)
            val sha1hash = md.digest()
            convertToHex(sha1hash)
        } catch(ex: Exception) {
            "0000000000000000000000000000000000000000"
        }

    }

    private fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        for(item in data) {
            // Masking with 0x0F removes sign extension: byte 0xA3 is -93, whose shifted value
            // masks to 10, giving 'a', then the low nibble 3 gives '3', so "a3".
            var halfByte = (item.toInt() ushr 4) and 0x0F
            var twoHalfs = 0
            do {
                buf.append(
                    if(halfByte in 0..9)
                        ('0' + halfByte).toChar()
                    else
                        ('a' + (halfByte - 10)).toChar()
                )
                halfByte = item.toInt() and 0x0F
            } while (twoHalfs++ < 1)
        }
        return buf.toString()
    }
}
