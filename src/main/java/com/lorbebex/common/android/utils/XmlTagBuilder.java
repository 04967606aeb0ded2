/*
 * Builds an XML element tree and writes it recursively into a StringBuilder, one tag per line. An
 * element with no children and no CDATA is self-closing. Children are written in insertion order,
 * and CDATA text is written only when there are no children.
 */
package com.lorbebex.common.android.utils;

import java.util.ArrayList;

public class XmlTagBuilder {
  private ArrayList<Attribute> attributes;
  private ArrayList<XmlTagBuilder> tags;
  private String cdataText;

  private final String tagName;

  public XmlTagBuilder(String tagName) {
    this.tagName = tagName;
    this.attributes = new ArrayList<Attribute>();
    this.tags = new ArrayList<XmlTagBuilder>();
    this.cdataText = null;
  }

  private void appendEncodedCdata(StringBuilder sb, String token) {
    String rawString = new String(token);
    // A literal "]]>" would end the section early, so it is split across two sections; "a]]>b"
    // becomes "<![CDATA[a]]]]><![CDATA[>b]]>".
    String cleanString = rawString.replace("]]>", "]]]]><![CDATA[>");

    sb.append("<![CDATA[");
    sb.append(cleanString);
    sb.append("]]>\n");
  }

  public <T> XmlTagBuilder addAttribute(String name, T value) {
    // String.valueOf turns a null value into the text "null".
    attributes.add(new Attribute(name, String.valueOf(value)));
    return this;
  }

  public void addTag(XmlTagBuilder tag) {
    tags.add(tag);
  }

  public void build(StringBuilder sb) {
    int i;
    sb.append('<');
    sb.append(tagName);
    for (i = 0; i < attributes.size(); ++i) {
      sb.append(' ');
      sb.append(attributes.get(i).name);
      sb.append("=\"");
      sb.append(attributes.get(i).value);
      sb.append('"');
    }

    if (tags.isEmpty() && cdataText == null) {
      sb.append("/>\n");
    } else {
      sb.append(">\n");
      for (i = 0; i < tags.size(); ++i) {
        tags.get(i).build(sb);
      }

      // CDATA text is silently dropped whenever child tags exist.
      if (cdataText != null && tags.size() == 0) {
        appendEncodedCdata(sb, cdataText);
      }

      sb.append("</");
      sb.append(tagName);
      sb.append(">\n");
    }
  }

  public void setCdataText(String cdataText) {
    this.cdataText = cdataText;
  }



  private static class Attribute {
    public String name, value;

    public Attribute(String name, String value) {
      this.name = name;
      this.value = value;
    }
  }
}
