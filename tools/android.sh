#!/bin/bash
# Build step run by Maven in generate-sources: unpacks the AARs, makes R and the resources package
# with Debian's aapt, writes Robolectric's test_config.properties and builds native-lib with gcc.
set -e
T="$1"; JAVA_HOME_DIR="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native"
RES=(-S "$BASE/src/main/res"); PKGS=()
unpack() { # $1 scope folder, $2 class output
  for aar in "$T/aars/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$1/$(basename "$aar" .aar)"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    if [ "$1" = main ]; then
      [ -d "$d/res" ] && RES+=(-S "$d/res")
      if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES[@]}" \
  -A "$BASE/src/main/assets" --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/resources.ap_" >/dev/null
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=tube.video.download.to.you
PROPS
gcc -shared -fPIC -I"$JAVA_HOME_DIR/include" -I"$JAVA_HOME_DIR/include/linux" \
  -o "$T/native/libnative-lib.so" "$BASE/src/main/cpp/native-lib.c"
