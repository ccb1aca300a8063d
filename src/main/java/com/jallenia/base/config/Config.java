/*
 * Contract the host app implements so this library can query build mode, consent, membership, ad
 * state and legal links, and report interstitial events; ProjectConfig holds the single instance.
 */
package com.jallenia.base.config;

/**
 * 宿主工程实现的配置，基础库通过 ProjectConfig 读取
 */
public interface Config {

    boolean isDevelop();

    boolean isShowDivination();

    String filingNumber();

    boolean isAgree();

    boolean adIsInitialized();

    void setAdInitialize(boolean initialized);

    String serviceLink();

    String privacyLink();

    boolean isBlackAd();

    String filingLink();

    boolean isAdFree();

    boolean isOpenPay();

    void interstitialClose();

    void increaseInterstitialCount();

    boolean isNotMember();

    boolean isShowAdIcon();
}
