#!/bin/sh
# Compiles the app's resources with Debian's aapt into com.gallaro.R, an R class for each library
# package and the resource APK that Robolectric loads; puts each AAR's classes on the class path.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=""
libres=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d $T/classes -x "META-INF/*" || [ $? -eq 11 ]; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  case ":$packages:" in *":$package:"*) ;; *) packages="$packages:$package" ;; esac
  # The androidx res folders' attrs clash with the support library's; their R still comes from --extra-packages.
  case "$name" in androidx.*) ;; *) [ -d "$dir/res" ] && libres="$libres -S $dir/res" ;; esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $libres \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${packages#:}" -F $T/resources.ap_
here=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$T/resources.ap_
android_custom_package=com.gallaro
PROPS
