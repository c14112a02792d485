package com.zenrarex.xkeeperMobile.ui.policylog

/**
 * 정책보기 페이지 Activity (모바일)
 */
class MobilePolicyLogActivity : PolicyLogActivity()
