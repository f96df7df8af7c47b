#!/bin/sh
# Unzips the AARs given as $1 (compile scope) and $2 (test scope): their classes go to target/classes
# and target/test-libs (on the tests' class path, apart from the test classes). Then one aapt run makes every R class and the resource apk, so the ids
# agree, and Robolectric is told where the manifest and the apk are.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes target/test-libs/com/android/tools
n=0
res=""
packages=""
unpack() {
    n=$((n + 1))
    unzip -qo "$1" -d target/aar/$n
    [ ! -f target/aar/$n/classes.jar ] || unzip -qo target/aar/$n/classes.jar -d "$2" -x 'META-INF/*'
    [ ! -d target/aar/$n/res ] || res="$res -S target/aar/$n/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/$n/AndroidManifest.xml)"
}
for aar in $1; do unpack "$aar" target/classes; done
for aar in $2; do unpack "$aar" target/test-libs; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
    -J target/r -F target/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/app.ap_" > target/test-libs/com/android/tools/test_config.properties
