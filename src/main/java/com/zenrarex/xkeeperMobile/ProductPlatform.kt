/*
 * Lists the two product platforms, each paired with its lowercase raw string.
 */
package com.zenrarex.xkeeperMobile

enum class ProductPlatform(val raw: String) {
  Mobile("mobile"),
  PC("pc")
}
