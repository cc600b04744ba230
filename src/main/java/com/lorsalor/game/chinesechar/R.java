package com.lorsalor.game.chinesechar;

public final class R {
}
