package com.lorsalor.game.chinesechar;

/**
 * This class declares no fields, so the app defines no custom attributes of its own. Any attribute
 * indices come from the android namespace, as listed in R$styleable.
 */
public final class R$attr {
}
