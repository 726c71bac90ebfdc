#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts each unpacked AAR's classes on
# the class paths, runs Debian's aapt over the app's resources and the AARs' resources to make R for
# com.torrovo.myappmanager and every library package plus the resource APK, and tells Robolectric
# where that APK and the manifest are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
res=$target/aar-res
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$res" "$gen"
mkdir -p "$target/classes" "$gen" "$res/ids/values" "$target/test-classes/com/android/tools"

sources=(-S "$base/src/main/res")
packages=()
for file in "$aars"/*.aar; do
    name=$(basename "$file" .aar)
    dir=$aars/$name/
    rm -rf "$dir" && unzip -qo "$file" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$res/$name"
        # aapt v1 reads neither <id name=".."/> nor a format on an attribute of the android namespace.
        find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' {} +
        sources+=(-S "$res/$name")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# aapt v1 can't resolve an @+id/ that a later file declares: declare them all up front.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$res" | sort -u |
        sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#'
    echo '</resources>'
} > "$res/ids/values/ids.xml"
sources+=(-S "$res/ids")

aapt package -f -m --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_" -I "$framework" \
    -M "$base/src/main/AndroidManifest.xml" "${sources[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.torrovo.myappmanager
EOF
