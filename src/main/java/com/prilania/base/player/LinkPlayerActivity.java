/*
 * Screen where the user enters a video link and opens it in LocalPlayerActivity. Tapping either
 * sample link copies its text into the input box. The confirm button is shown only while the box
 * holds non-blank text. On confirm, the link's file extension must map to a MIME type containing
 * "video" before the player is started with the link.
 */
package com.prilania.base.player;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.lhzxyd.hkystp.R;
import com.brarefen.basecore.EventBusUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.permission.ToastUtils;
import com.prilania.base.databinding.ActivityLinkPlayerBinding;

import lib.utils.common.net.UrlUtils;
import lib.utils.common.text.StringUtils;

public class LinkPlayerActivity extends BaseActivity<ActivityLinkPlayerBinding, BaseViewModel> implements TextWatcher {

    private void onConfirm() {
        // Trimmed so that input made only of spaces counts as empty.
        String content = binding.editText.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u89c6\u9891\u94fe\u63a5");
            return;
        }
        // 检查是否为视频链接
        String extension = UrlUtils.getFileExtension(content);
        // For example, "mp4" maps to "video/mp4", which passes the check below. An extension with
        // no known mapping gives null and is rejected, as is any non-video type.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null || !mimeType.contains("video")) {
            ToastUtils.show("\u8bf7\u52ff\u76f4\u63a5\u8f93\u5165\u89c6\u9891\u7f51\u7ad9\u7684\u7f51\u9875\u94fe\u63a5");
            return;
        }
        // 跳转
        Intent intent = new Intent(this, LocalPlayerActivity.class);
        // LocalPlayerActivity reads the link back under this same key.
        intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, content);
        startActivity(intent);
    }

    private void replaceLink(String text) {
        binding.editText.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_link_player);
    }

    @Override
    public void bindEvent() {
        // setText fires afterTextChanged, so tapping a sample link also makes the confirm button
        // visible.
        binding.link1.setOnClickListener(v -> replaceLink(binding.link1.getText().toString()));
        binding.link2.setOnClickListener(v -> replaceLink(binding.link2.getText().toString()));
        binding.editText.addTextChangedListener(this);
        binding.btnConfirm.setOnClickListener(view -> onConfirm());
    }

    @Override
    public void initView() {
        binding.link1.setPaintFlags(binding.link1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //添加下划线;
        binding.link2.setPaintFlags(binding.link1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //添加下划线;
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClickCallback(View v) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the button for empty or whitespace-only text. For example, "  " trims to "" and
        // gives GONE.
        binding.btnConfirm.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }
}
