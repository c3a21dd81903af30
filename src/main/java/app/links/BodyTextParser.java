/*
 * Turns a story into one body text string: JSON body components are decoded with Gson and their
 * html pieces concatenated, otherwise the story's older body or its summary is returned.
 * parseBodyHtml first reads the JSON as an object holding a component list; when that throws, it
 * rereads the JSON as a bare array using ComponentListType. joinHtml does the concatenation for
 * both shapes.
 */
package app.links;

import android.text.TextUtils;

import app.article.Story;

import com.gallaro.api.model.EntryBody;
import com.gallaro.api.model.EntryBodyComponent;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class BodyTextParser {
    /**
     * Never returns null: body components are parsed, an HTML body (ArticleMapper's) is used as it
     * is, otherwise the summary or "" is used. Components that fail to parse yield "".
     */
    public final String extractStoryText(Story story) {
       String text=null;
         Intrinsics.checkNotNullParameter(story, "story");
        // TextUtils.isEmpty treats null and "" alike, so a blank components string falls through
        // to the older body and then to the summary.
        if (!TextUtils.isEmpty(story.getBodyComponents()))
        {
            text= parseBodyHtml(story.getBodyComponents());
        } else if (!TextUtils.isEmpty(story.getBodyOld())) {
            text = story.getBodyOld();
        } else {
           text = story.getSummary();
           if (text == null) {text = "";  }
         }    return text;

    }
    public String parseBodyHtml(String bodyText)
    {
        String joinedHtml = "";
        if (TextUtils.isEmpty((CharSequence)bodyText)) {
           return "";
      }
        else
        {
        List components;
           try
          {
              Gson gson;
             EntryBody entryBody;
              gson = new Gson();
           // An object holding the component list succeeds here, while a top-level JSON array
           // makes Gson throw, which leads to the flat-list attempt below.
           entryBody = (EntryBody) gson.fromJson(bodyText, EntryBody.class);
           components = entryBody.getComponents();
              // A decoded object without components leaves the result as "".
              if (components != null)
              { joinedHtml = joinHtml(components); }

            }
           catch (Exception e) //parsing as flat list
           {
              e.printStackTrace();
              Type type = (new ComponentListType()).getType();
              Object componentList;
              try
               {
                 Gson gsonl = new Gson();
                 componentList=gsonl.fromJson(bodyText, type);
               } catch(Exception e1)
               {   e1.printStackTrace();
                   // When both shapes fail, the null list below makes the method return "".
                   componentList = null;    }

              List list = (List) componentList;
              if (list != null) {
              joinedHtml=joinHtml(list);
               }

          }
        return joinedHtml;
        }
    }

    public final String joinHtml(List component) {
        String joinedHtml="";
        for (EntryBodyComponent currComponent : (List<EntryBodyComponent>) component)
        {
            String html = currComponent.html();
            if (html != null && html.length() != 0) {
                joinedHtml = joinedHtml + html;
            }
        }
        return joinedHtml;
    }


}
