/*
 * Stores app settings and login state in the default shared preferences, with one getter and
 * setter pair per key. The login id and password pass through encrypt before being written and
 * through decrypt when read, so on disk they are uppercase hex of AES output, while all other
 * values are stored as given. Each setter uses apply, so the next getter sees the new value at
 * once while the disk write finishes in the background. getHasLoggedIn also reads the stored
 * password to fill in its flag when that flag was never written.
 */
package com.zenrarex.xkeeperMobile

import android.content.Context
import android.preference.PreferenceManager
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object Preference {

  /**
   * Defaults to true, so the guide counts as not yet dismissed until it is set to false; the other
   * guide flags and getGuideShow use the same default.
   */
  fun getSelectProductGuide(context: Context): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("selectProductGuide", true)
  }

  fun setSelectProductGuide(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("selectProductGuide", value)
      apply()
    }
  }

  fun getMobileMainGuide(context: Context): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("mobileMainGuide", true)
  }

  fun setMobileMainGuide(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("mobileMainGuide", value)
      apply()
    }
  }

  fun getPCMainGuide(context: Context): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pcMainGuide", true)
  }

  fun setPCMainGuide(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("pcMainGuide", value)
      apply()
    }
  }

  /**
   * Decrypts the stored hex; a missing entry is read as an empty string before decrypting.
   */
  public fun getLastId(context: Context): String {
    val value = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("User_ID", "")
    return decrypt(value ?: "")
  }
  fun setLastId(context: Context, id: String?) {
    // A null id is passed to putString as null, which SharedPreferences treats as removing the
    // entry rather than storing an empty value.
    val value = if (id != null) encrypt(id) else null

    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString("User_ID", value)
      apply()
    }
  }

  public fun getLastPassword(context: Context): String {
    val value = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("User_Password", "")
    return decrypt(value ?: "")
  }

  fun setLastPassword(context: Context, password: String?) {
    val value = if (password != null) encrypt(password) else null
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString("User_Password", value)
      apply()
    }
  }

  fun getAccessToken(context: Context): String? {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("accessToken", null)
  }

  fun setAccessToken(context: Context, token: String?) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString("accessToken", token)
      apply()
    }
  }

  /**
   * Returns -1 when no user id has been stored.
   */
  fun getUserId(context: Context): Int {
    return PreferenceManager.getDefaultSharedPreferences(context).getInt("userId", -1)
  }

  fun setUserId(context: Context, userId: Int) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putInt("userId", userId)
      apply()
    }
  }

  fun getUUID(context: Context): String? {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("xkDeviceID", null)
  }

  fun setUUID(context: Context, uuid: String?) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString("xkDeviceID", uuid)
      apply()
    }
  }

  fun getFirebaseInstanceId(context: Context): String? {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getString("PREFERENCE_LAST_SYNC_FCM_TOKEN", null)
  }

  fun setFirebaseInstanceId(context: Context, token: String?) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putString("PREFERENCE_LAST_SYNC_FCM_TOKEN", token)
      apply()
    }
  }

  fun getAutoLogin(context: Context): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("checkedAutoLogin", true)
  }

  fun setAutoLogin(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("checkedAutoLogin", value)
      apply()
    }
  }

  /**
   * When the flag was never written but a non-empty password is stored, the user is taken to have
   * logged in, and the flag is saved as true so later calls read it directly. Otherwise the stored
   * flag is returned, or false when it is absent.
   */
  fun getHasLoggedIn(context: Context): Boolean {
    val preference = PreferenceManager.getDefaultSharedPreferences(context)
    if (!preference.contains("hasLoggedIn")) {
      if (getLastPassword(context).length > 0) {
        setHasLoggedIn(context, true)
        return true
      }
    }
    return preference.getBoolean("hasLoggedIn", false)
  }

  fun setHasLoggedIn(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("hasLoggedIn", value)
      apply()
    }
  }

  fun setGuideShow(context: Context, value: Boolean) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putBoolean("guideShow", value)
      apply()
    }
  }

  fun getGuideShow(context: Context): Boolean {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("guideShow", true)
  }

  /**
   * The same key is used by both encrypt and decrypt, so if it changes, previously stored values
   * no longer decrypt to their original text.
   */
  private const val keyValue = "AES_KEY_16_BYTES"
  /**
   * Encrypts the UTF-8 bytes of the text and returns them as uppercase hex, two characters per
   * byte; if no bytes are produced, toHex yields an empty string.
   */
  fun encrypt(text: String): String {
    var encrypted : ByteArray? = null
    try {
      val key = SecretKeySpec(keyValue.toByteArray(Charsets.UTF_8), "AES")
      val cipher = Cipher.getInstance("AES")
      cipher.init(Cipher.ENCRYPT_MODE, key)
      encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))

    } catch (ex: Exception) {
    }
    return toHex(encrypted)
  }

  fun decrypt(encrypted: String): String {
    var decrypted: ByteArray? = null
    try {

      // A string that is not valid hex throws here, which sends control to the catch below.
      val encryptedBytes = toByte(encrypted)

      val key = SecretKeySpec(keyValue.toByteArray(Charsets.UTF_8), "AES")
      val cipher = Cipher.getInstance("AES")
      cipher.init(Cipher.DECRYPT_MODE, key)
      decrypted = cipher.doFinal(encryptedBytes)

    } catch (ex: java.lang.Exception) {
      // Values that are not encrypted hex are returned as stored
      decrypted = encrypted.toByteArray(Charsets.UTF_8)
    }
    return if (decrypted != null){
      String(decrypted, Charsets.UTF_8)
    }else{
      ""
    }
  }

  /**
   * Reads the string two characters at a time as base-16 bytes: "0AFF" gives a length of 2 and the
   * bytes 10 and -1. An odd trailing character is ignored, and a non-hex pair makes
   * Integer.valueOf throw NumberFormatException.
   */
  fun toByte(hexString: String): ByteArray {
    val len = hexString.length/2
    val result = ByteArray(len)
    for (i in 0 until len)
      result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).toByte()
    return result
  }

  /**
   * Null input gives an empty string; the buffer is sized for two hex characters per byte.
   */
  fun toHex(buf: ByteArray?): String {
    if (buf == null) return ""
    val result = StringBuffer(2*buf.size)
    for (i in buf.indices) {
      appendHex(result, buf[i])
    }
    return result.toString()
  }

  private val HEX = "0123456789ABCDEF"
  /**
   * Masking with 0x0f after the shift removes the sign extension of negative bytes: -1 shifted
   * right by 4 is still -1, and masking turns it into 15, so the byte -1 prints as "FF".
   */
  fun appendHex(sb: StringBuffer, b: Byte) {
    sb.append(HEX[(b.toInt() shr 4) and 0x0f]).append(HEX[b.toInt() and 0x0f])
  }

  /**
   * Returns -1 when no version code has been acknowledged yet.
   */
  fun getLastAcknowledgeUpdateVersionCode(context: Context): Long {
    return PreferenceManager.getDefaultSharedPreferences(context).getLong("lastAcknowledgeUpdateVersionCode", -1L)
  }

  fun setLastAcknowledgeUpdateVersionCode(context: Context, versionCode: Long) {
    with(PreferenceManager.getDefaultSharedPreferences(context).edit()) {
      putLong("lastAcknowledgeUpdateVersionCode", versionCode)
      apply()
    }
  }
}
