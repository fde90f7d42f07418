package com.bumptech.glide;

/**
 * The one id that Glide's classes read from their own R; it stands beside the other R$ classes
 * here, pointing at the id that the app's resources link.
 */
public final class R$id {
    public static final int glide_custom_view_target_tag = com.lhzxyd.hkystp.R.id.glide_custom_view_target_tag;
}
