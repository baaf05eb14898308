package com.melrivan.core_data;

public final class Constants {

    private Constants() {
    }

    /**
     * Background colours for generated default avatars, one picked at random.
     */
    public static final int[] USER_BG_COLORS = {
            0xFFF3A683, 0xFFF7D794, 0xFF778BEB, 0xFFE77F67, 0xFFCF6A87,
            0xFF786FA6, 0xFF63CDDA, 0xFF596275, 0xFF3DC1D3, 0xFFF19066
    };
}
