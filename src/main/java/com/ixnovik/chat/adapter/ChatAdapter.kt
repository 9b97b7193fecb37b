/*
 * Shows chat messages in one adapter, which renders ChatOther items with ChatOtherBinder and
 * ChatSelf items with ChatSelfBinder, and which also takes on UpFetchModule.
 */
package com.ixnovik.chat.adapter

import app.page.PageInterface
import com.chad.library.adapter.base.module.UpFetchModule
import com.ixnovik.chat.binder.ChatOtherBinder
import com.ixnovik.chat.binder.ChatSelfBinder
import com.ixnovik.chat.model.ChatOther
import com.ixnovik.chat.model.ChatSelf
import com.quatatec.babycare.adapter.AppAdapter

class ChatAdapter(pageInterface: PageInterface) :
    AppAdapter(pageInterface),
    UpFetchModule {

    init {
        addItemBinder(ChatOther::class.java, ChatOtherBinder())
        addItemBinder(ChatSelf::class.java, ChatSelfBinder())
    }
}
