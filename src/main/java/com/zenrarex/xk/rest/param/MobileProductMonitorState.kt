package com.zenrarex.xk.rest.param

/**
 * The monitor part of an approval. Approval reads no member of it.
 */
class MobileProductMonitorState
