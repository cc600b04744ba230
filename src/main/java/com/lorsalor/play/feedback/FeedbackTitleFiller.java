/*
 * Writes a title, content text and hint, captured at construction, into the conversation title
 * view and content field of the activity it is given. Each value is skipped when it is empty or
 * its view is absent.
 */
package com.lorsalor.play.feedback;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalor.game.chinesechar.R;

import java.util.Map;

class FeedbackTitleFiller implements com.umeng.fb.c.b {
    
    private final String title;
    private final String content;
    private final String hint;
    
    FeedbackTitleFiller(String title, String content, String hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    @Override
    public void a(Activity activity) {
    }

    /**
     * Both maps are ignored; only views found in the given activity are changed.
     */
    @Override
    public void a(Activity activity, Map previousMap, Map fields) {
        TextView titleTv = (TextView) activity.findViewById(R.id.umeng_fb_conversation_title);
        EditText contentEt = (EditText) activity.findViewById(R.id.umeng_fb_content);
       
        if(titleTv != null && !TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if(contentEt != null) {
            if(!TextUtils.isEmpty(content)) {
                contentEt.setText(content);
                // Moves the caret to the end of the prefilled text so typing continues after it.
                contentEt.setSelection(content.length());
            }
            if(!TextUtils.isEmpty(hint))
                contentEt.setHint(hint);
        }
    }
    
    

}
