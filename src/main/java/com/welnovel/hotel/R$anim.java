package com.welnovel.hotel;

/**
 * Animation resource ids, all in the 0x7f04 block. Each value packs three fields: the top byte
 * 0x7f is the app's own package, the next byte is the resource type, and the low 16 bits are the
 * entry index within that type. Every field is a compile-time constant, so callers copy the
 * literal into their own class files. After the values change, every class that uses them has to
 * be recompiled.
 */
public final class R$anim {

        /**
         * Worked split: 0x7f040000 is package 0x7f, type 0x04, entry 0x0000. This is the first
         * entry of the animation type.
         */
        public static final int fade_in=0x7f040000;

        public static final int fade_out=0x7f040001;

        public static final int push_down=0x7f040002;

        public static final int push_up=0x7f040003;

        public static final int zoom_enter=0x7f040004;

        public static final int zoom_exit=0x7f040005;
    }
