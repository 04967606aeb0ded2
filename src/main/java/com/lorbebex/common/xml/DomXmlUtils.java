package com.lorbebex.common.xml;

import com.solveren.system.Clock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A class containing utility functions that are useful when parsing DOM-based XML content.
 */
public class DomXmlUtils {
    
    /**
     * Returns the first CDATA section contained directly within the element that has the given tag name.
     * CDATA sections that are nested further down the DOM tree inside the given element will be ignored.
     */
    public static CDATASection getCDATASection(Element element, String tagName) {
        // The sub-element may sit at any depth below element, but only its direct children are
        // searched for CDATA. Null is returned when no such element or no CDATA child exists.
        Element subElement = getElement(element, tagName);
        if (subElement == null) {
            return null;
        }

        NodeList childNodes = subElement.getChildNodes();
        // Text or comment nodes before the CDATA section are skipped; only the first CDATA child
        // is returned.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);
            if (childNode.getNodeType() == Node.CDATA_SECTION_NODE) {
                return (CDATASection) childNode;
            }
        }
        return null;
    }

    /**
     * Returns the first sub-element inside the given element that has the given tag name.
     */
    public static Element getElement(Element element, String tagName) {
        Node node = getNode(element, tagName);
        if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
            return null;
        }
        return (Element) node;
    }

    /**
     * Returns the first sub-node of any type inside the given element that has the given tag name.
     */
    public static Node getNode(Element element, String tagName) {
        // getElementsByTagName searches all descendants in document order, so the first match may
        // be nested inside an earlier sibling rather than be a direct child.
        NodeList elementsList = element.getElementsByTagName(tagName);
        if (elementsList.getLength() > 0) {
            return elementsList.item(0);
        }
        return null;
    }

    /**
     * Parses a timestamp (expressed as a long number of milliseconds since Jan 1, 1970) from
     * the given attribute of the given DOM Element.
     * @param attributeName the name of the attribute that contains the timestamp
     * @param element the Element with the attribute
     * @param clock the Clock to use to retrieve the Calendar that will be filled with the timestamp
     * @return a Calendar representing the parsed timestamp.
     */
    public static Calendar parseCalendarTimeAttribute(String attributeName, Element element, Clock clock) {
        // A missing or non-numeric attribute throws NumberFormatException.
        long timeInMillis = parseLongAttribute(attributeName, element);
        // The Calendar comes from the Clock, so its time zone is kept and only the instant is set.
        // For example, 86400000 is one day after the epoch.
        Calendar calendar = clock.getCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
    
    /**
     * Parses an XML document into a W3C DOM Document tree from the given stream.
     * @param xmlStream an InputStream containing the bytes of an XML document.
     * @return a DOM Document object corresponding to the given XML document.
     */
    public static Document parseDocumentFromStream(InputStream xmlStream) {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // Keep external entities from being resolved, where the parser supports it.
        try {
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // Not supported by this parser; continue with its defaults.
        }
        DocumentBuilder dBuilder;
        Document doc = null;
        // Any parse failure is printed and swallowed, leaving doc null, so callers must check the
        // result for null.
        try {
            dBuilder = dbFactory.newDocumentBuilder();
            doc = dBuilder.parse(xmlStream);
            // Adjacent text nodes are merged, so element text can be read as one node.
            doc.getDocumentElement().normalize();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return doc;
    }

    /**
     * Parses a double from the given attribute of the given DOM Element.
     */
    public static double parseDoubleAttribute(String attributeName, Element element) {
        String attributeValue = element.getAttribute(attributeName);
        // A missing attribute gives an empty string, which throws NumberFormatException, as does
        // any non-numeric value.
        return Double.valueOf(attributeValue); 
    }

    /**
     * Parses an int from the given attribute of the given DOM Element.
     */
    public static int parseIntAttribute(String attributeName, Element element) {
        String attributeValue = element.getAttribute(attributeName);
        // Decimals such as "1.5" and values outside the int range throw NumberFormatException.
        return Integer.valueOf(attributeValue); 
    }

    /**
     * Parses a long from the given attribute of the given DOM Element.
     */
    public static long parseLongAttribute(String attributeName, Element element) {
        String attributeValue = element.getAttribute(attributeName);
        return Long.valueOf(attributeValue); 
    }
}
