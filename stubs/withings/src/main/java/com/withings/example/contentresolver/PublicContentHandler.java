// Stand-in for the Withings content-resolver example classes (com.withings.example.contentresolver), which no registry serves.
package com.withings.example.contentresolver;

public class PublicContentHandler {
}
