/*
 * Binds the single-chat fragment layout: a RecyclerView plus two included sub-layouts, each
 * wrapped in its own binding. inflate builds the view tree and passes its root to bind, which
 * looks up the three children. bind hands the included ones to ChatEditViewBinding.bind and
 * ChatSingleChatTitleBarBinding.bind. Those nested binds search only inside the included view, so
 * their children must sit under it, not elsewhere in the fragment. A missing child at either level
 * stops construction with a NullPointerException naming its id.
 */
package com.ixnovik.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.chat.R;

public final class ChatFragmentSingleChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatEditViewBinding chatEditView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ChatSingleChatTitleBarBinding chatTitleBar;

  private ChatFragmentSingleChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatEditViewBinding chatEditView, @NonNull RecyclerView chatList,
      @NonNull ChatSingleChatTitleBarBinding chatTitleBar) {
    this.rootView = rootView;
    this.chatEditView = chatEditView;
    this.chatList = chatList;
    this.chatTitleBar = chatTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__chat_fragment_single_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentSingleChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chatEditView;
      // The included layout is fetched as a plain View. ChatEditViewBinding.bind then casts it to
      // LinearLayout and checks its own children, throwing with that inner child's id if one is
      // absent.
      View chatEditView = rootView.findViewById(id);
      if (chatEditView == null) {
        break missingId;
      }
      ChatEditViewBinding binding_chatEditView = ChatEditViewBinding.bind(chatEditView);

      id = R.id.chatList;
      RecyclerView chatList = (RecyclerView) rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chatTitleBar;
      View chatTitleBar = rootView.findViewById(id);
      if (chatTitleBar == null) {
        break missingId;
      }
      ChatSingleChatTitleBarBinding binding_chatTitleBar = ChatSingleChatTitleBarBinding.bind(chatTitleBar);

      return new ChatFragmentSingleChatBinding((LinearLayout) rootView, binding_chatEditView,
          chatList, binding_chatTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
